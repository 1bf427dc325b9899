// Bridge: rk.d0_2 is foundation's BackgroundKt: s = Modifier.background(color); q = background(brush,
// shape) ($default form: the mask of the arguments left out).
package rk

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object d0_2 {
    fun s(modifier: Modifier, color: Color): Modifier = modifier.background(color)
    fun q(modifier: Modifier, brush: Brush, shape: Shape, mask: Int): Modifier = modifier.background(brush, shape)
}
