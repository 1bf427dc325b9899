// Bridge: rk.d0_2 is foundation's BackgroundKt; s = Modifier.background(color).
package rk

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object d0_2 {
    fun s(modifier: Modifier, color: Color): Modifier = modifier.background(color)
}
