// Bridge: f9.c_2 is foundation-layout's PaddingKt (the $default forms: dp values as floats, then
// the mask of the arguments left at their default of 0.dp): F = padding(all), H = padding(horizontal,
// vertical), g = PaddingValues(horizontal), J = padding(start, top, end, bottom); f = DpSize(width, height)
// for the Java callers.
package f9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object c_2 {
    fun F(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    fun F(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    fun H(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    fun g(horizontal: Float, mask: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    fun J(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic @JvmName("f") fun f(width: Dp, height: Dp): DpSize = DpSize(width, height)
}
