// Bridge: r0.s_2 is foundation's ClickableKt; d = Modifier.clickable(onClick) with the other
// parameters at their defaults (the mask says which).
package r0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object s_2 {
    fun d(modifier: Modifier, onClick: () -> Unit, defaults: Int): Modifier = modifier.clickable(onClick = onClick)
}
