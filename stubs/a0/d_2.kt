// Bridge: a0.d_2 is compose-ui's AlphaKt.
package a0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object d_2 {
    fun B(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
