// Bridge: Modifier.clip(shape) for a modifier typed as nullable by the compiled form.
package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

fun b_2.B(modifier: Modifier?, shape: Shape): Modifier = modifier!!.clip(shape)
