// Bridge: f9.c_2 is foundation-layout's PaddingKt (the $default forms: dp values as floats, then
// the mask of the arguments left at their default of 0.dp).
package f9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    fun H(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    fun F(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun F(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    fun g(horizontal: Float, mask: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    fun J(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
