// Bridge: BackgroundKt's background(brush, shape) with the shape left out (null), and r =
// background(color, shape).
package rk

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun d0_2.q(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, shape ?: RectangleShape)

fun d0_2.r(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
