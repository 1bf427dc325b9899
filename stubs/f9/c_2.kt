// Bridge: f9.c_2 is foundation-layout's PaddingKt (dp as Float): F = padding(all),
// H = padding(horizontal, vertical), whose defaults are 0.dp as passed.
package f9

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    fun F(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    fun H(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
}
