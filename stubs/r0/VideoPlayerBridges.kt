// Bridge: BorderKt's Modifier.border(width, color, shape), width in dp as Float.
package r0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun i.b(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
