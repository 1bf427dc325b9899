// Bridge: v1.m_2 stands for ui-graphics' Brush companion.
package v1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object m_2 {
    // Brush.verticalGradient(colors)
    fun a(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
