// Bridge: Material's Icon (f1_2.a), Surface (f4_2.a), ButtonDefaults (c_2.a, with buttonColors as a)
// and Button (g.a) in their compiled form; a parameter whose bit is set in defaults takes the
// real function's own default. Colours come as the Color's packed Long.
package c1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Each composable here runs with changed 0, so the caller's changed bits never reach Compose's
 * skipping checks.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> invoke(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

// Kotlin's checked cast to a function type takes a ComposableLambda for arity 2 only; this one leaves
// the JVM's own check.
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

object f1_2 {
    /**
     * Ignores defaults: the tint is always used as passed, where Icon's compiled form would take
     * its own default tint.
     */
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invoke(composer) { Icon(painter, contentDescription, modifier, tint) }

    /** The same Icon with its tint as the Color's packed Long and its modifier left out (null). */
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        a(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()), composer, changed, defaults)
}

object f4_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invoke(composer) {
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colors.surface else Color(color.toULong())
        Surface(
            modifier,
            if (defaults and 2 != 0) RectangleShape else shape!!,
            surfaceColor,
            if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            if (defaults and 16 != 0) null else border,
            if (defaults and 32 != 0) 0.dp else elevation.dp,
            content as @Composable () -> Unit,
        )
    }
}

object c_2 {
    val a = ButtonDefaults
}

fun ButtonDefaults.a(
    backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, composer: Composer, changed: Int, defaults: Int,
): ButtonColors = invoke(composer) {
    val background = Color(backgroundColor.toULong())
    // Only backgroundColor, contentColor and disabledBackgroundColor can be given;
    // disabledContentColor always takes buttonColors's default, and when bit 2 is set
    // disabledBackgroundColor does too.
    when {
        defaults and 2 != 0 -> buttonColors(background)
        defaults and 4 != 0 -> buttonColors(background, Color(contentColor.toULong()))
        else -> buttonColors(background, Color(contentColor.toULong()), Color(disabledBackgroundColor.toULong()))
    }
}

object g {
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: (RowScope, Composer, Int) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invoke(composer) {
        Button(
            onClick,
            modifier,
            if (defaults and 4 != 0) true else enabled,
            interactionSource,
            if (defaults and 16 != 0) ButtonDefaults.elevation() else elevation,
            if (defaults and 32 != 0) MaterialTheme.shapes.small else shape!!,
            border,
            if (defaults and 128 != 0) ButtonDefaults.buttonColors() else colors!!,
            if (defaults and 256 != 0) ButtonDefaults.ContentPadding else contentPadding!!,
            erased<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** The same Button with its content given as a composable lambda instance. */
    fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = a(
        onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
        erased<(RowScope, Composer, Int) -> Unit>(content), composer, changed, defaults,
    )
}

/** buttonColors with its colours given as Colors. */
fun ButtonDefaults.a(
    backgroundColor: Color, contentColor: Color, disabledBackgroundColor: Long, composer: Composer, changed: Int, defaults: Int,
): ButtonColors = a(backgroundColor.value.toLong(), contentColor.value.toLong(), disabledBackgroundColor, composer, changed, defaults)
