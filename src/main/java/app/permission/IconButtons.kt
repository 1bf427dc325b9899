/*
 * Draws icon buttons. renderCloseButton and renderSettingsButton fill in their defaults and pass a
 * fixed icon, tint and description to renderIconButton. renderIconButton builds the clickable area
 * and the icon inside it. Each function takes a changed mask, with bit 0 plus one 3-bit slot per
 * parameter, and a defaultFlags mask with one bit per parameter that picks its default. Each
 * function ends by giving composer3.m()'s result, when it is non-null, a lambda that calls the
 * same function again with changed or 1.
 */
package app.permission

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import c1.e1_2
import c1.f1_2
import c1.y0_2
import theme.AppColors
import u0.p1_2
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import z1.s_2
import f1.I
import f1.P
import f1.a
import f1.i
import f1.j
import f1.m
import z1.a
import z1.a_2
import z1.d
import z1.e
import z1.f
import z1.g
import z1.h
import z1.i
import z0.a
import a2.B
import b0.B
import app.compose.modifier.a
import app.compose.modifier.a_2

/**
 * Slot 0 of changed (mask 14) is modifier and slot 1 (mask 112) is onClick. defaultFlags bit 1
 * defaults modifier and bit 2 defaults onClick.
 */
fun renderCloseButton(
    modifier: q1.h_2,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val composer3: Composer = composer.i(-1071400260)
    // A defaulted parameter gets 3 in its slot, for example 6 here. A slot the caller left at 0 is
    // filled from composer3.P: 4 when it returns true, 2 when it returns false. A slot the caller
    // already set is kept.
    var dirty = if (defaultFlags and 1 != 0) {
        changed or 6
    } else if (changed and 14 == 0) {
        changed or if (composer3.P(modifier)) 4 else 2
    } else {
        changed
    }
    dirty = if (defaultFlags and 2 != 0) {
        dirty or 48
    } else if (changed and 112 == 0) {
        dirty or if (composer3.P(onClick)) 32 else 16
    } else {
        dirty
    }
    var modifier2 = modifier
    // The mask 91 keeps bit 0 plus the 1 and 4 bits of each slot, so a slot holding 1 or 3 reads
    // as 1. The body is skipped only when both slots read 1, bit 0 is clear and composer3.j() is
    // true. Example: both defaults give 6 or 48 = 54, and 54 and 91 = 18.
    if ((dirty and 91) != 18 || !composer3.j()) {
        if (defaultFlags and 1 != 0) {
            modifier2 = q1.h_2.a_2.a
        }
        // Rounded close icon, built on first use and cached
        var closeIcon: z1.c_2? = y0_2.a
        if (closeIcon == null) {
            val builder = z1.c_2.a_2("Rounded.Close")
            val fill = SolidColor(Color.Black)
            val path = z1.d_2()
            path.i(18.3f, 5.71f)
            path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.g(12.0f, 10.59f)
            path.g(7.11f, 5.7f)
            path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.g(10.59f, 12.0f)
            path.g(5.7f, 16.89f)
            path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.g(12.0f, 13.41f)
            path.h(4.89f, 4.89f)
            path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.g(13.41f, 12.0f)
            path.h(4.89f, -4.89f)
            path.f(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
            path.d()
            // The built path (path.a) and the black fill go into the builder here. builder.e()
            // then yields the icon, which is stored in y0_2.a so later calls skip this block.
            z1.c_2.a_2.c(builder, path.a, fill)
            closeIcon = builder.e()
            y0_2.a = closeIcon
        }
        // (dirty and 14) keeps modifier in slot 0, 3456 puts 3 in slots 2 and 3 (tint,
        // description) and 64 puts 4 in slot 1 for the painter. dirty shl 9 moves onClick from
        // slot 1 (bits 4-6) to slot 4 (bits 13-15); for example, 32 becomes 16384.
        renderIconButton(
            modifier2,
            s_2.b(closeIcon, composer3),
            AppColors.closeIconTint,
            "close",
            onClick,
            composer3,
            (dirty and 14) or 3456 or 64 or ((dirty shl 9) and 57344),
            0
        )
    } else {
        composer3.I()
    }
    // The repeat call passes modifier2, the resolved value, but defaultFlags still has bit 1 set,
    // so a defaulted modifier is replaced again.
    val endRestartGroup: ScopeUpdateScope? = composer3.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer2, changed2 ->
            renderCloseButton(modifier2, onClick, composer2, changed or 1, defaultFlags)
        }
    }
}

fun renderSettingsButton(
    modifier: q1.h_2,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val composer3: Composer = composer.i(284860355)
    var dirty = if (defaultFlags and 1 != 0) {
        changed or 6
    } else if (changed and 14 == 0) {
        changed or if (composer3.P(modifier)) 4 else 2
    } else {
        changed
    }
    dirty = if (defaultFlags and 2 != 0) {
        dirty or 48
    } else if (changed and 112 == 0) {
        dirty or if (composer3.P(onClick)) 32 else 16
    } else {
        dirty
    }
    var modifier2 = modifier
    if ((dirty and 91) != 18 || !composer3.j()) {
        if (defaultFlags and 1 != 0) {
            modifier2 = q1.h_2.a_2.a
        }
        val icon = a7.c_2.H(revive.app.R.drawable.ic_settings, composer3)
        // Default bit 4 makes renderIconButton replace the 0L tint with Color.Unspecified. 3136 puts 6 in slot 3
        // for the fixed description.
        renderIconButton(
            modifier2,
            icon,
            0L,
            "settings",
            onClick,
            composer3,
            (dirty and 14) or 3136 or ((dirty shl 9) and 57344),
            4
        )
    } else {
        composer3.I()
    }
    val endRestartGroup: ScopeUpdateScope? = composer3.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer2, changed2 ->
            renderSettingsButton(modifier2, onClick, composer2, changed or 1, defaultFlags)
        }
    }
}

/**
 * Slots: modifier 0, icon 1, tint 2, contentDescription 3, onClick 4 (mask 57344). defaultFlags
 * bit 1 defaults modifier, bit 4 defaults tint and bit 8 defaults the description. No skip test
 * runs here.
 */
fun renderIconButton(
    modifier: q1.h_2,
    icon: Painter,
    tint: Long,
    contentDescription: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val composer3: Composer = composer.i(-1525741864)
    val modifier2 = if (defaultFlags and 1 != 0) q1.h_2.a_2.a else modifier
    // Color.Unspecified.value is a ULong, and toLong keeps its 64-bit pattern unchanged.
    val tint2 = if (defaultFlags and 4 != 0) Color.Unspecified.value.toLong() else tint
    val contentDescription2 = if (defaultFlags and 8 != 0) null else contentDescription
    val hitShape = rk.d0_2.s(
        a2.b_2.B(modifier2, z0.g.a),
        AppColors.iconButtonBackground
    )
    // (changed shr 12) and 14 moves onClick from slot 4 down to slot 0, where e1_2.a takes it.
    // 24576 puts 3 in slot 4, the content lambda. Example: an onClick slot of 16384 becomes 4.
    e1_2.a(
        onClick,
        p1_2.k(hitShape, 40.0f),
        false,
        null,
        b0.h_2.B(composer3, -130741316) { composer5: Composer, changed2: Int ->
            if ((changed2 and 11) != 2 || !composer5.j()) {
                // These flags come from the outer changed, not from changed2. shr 6 moves
                // contentDescription from slot 3 to slot 1, and shl 3 moves tint from slot 2 to
                // slot 3, matching f1_2.a's argument order. 8 puts 4 in slot 0 for the painter.
                f1_2.a(
                    icon,
                    contentDescription2,
                    null,
                    tint2,
                    composer5,
                    8 or ((changed shr 6) and 112) or ((changed shl 3) and 7168),
                    4
                )
            } else {
                composer5.I()
            }
        },
        composer3,
        24576 or ((changed shr 12) and 14),
        12
    )
    val endRestartGroup: ScopeUpdateScope? = composer3.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer2, changed2 ->
            renderIconButton(
                modifier2,
                icon,
                tint2,
                contentDescription2,
                onClick,
                composer2,
                changed or 1,
                defaultFlags
            )
        }
    }
}
