// Bridge: r0.s_2 is an R8-merged holder of foundation's clickable; each member hands on to it.
package r0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object s_2 {
    // Modifier.clickable(interactionSource, indication, onClick = onClick): enabled, onClickLabel and
    // role at their defaults (the callers' mask 28)
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, onClick = onClick)

    // Modifier.clickable(onClick = onClick), every other argument at its default
    fun d(modifier: Modifier, onClick: () -> Unit, defaults: Int): Modifier = modifier.clickable(onClick = onClick)
}
