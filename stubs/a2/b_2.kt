// Bridge: a2.b_2 is an R8-merged holder of library statics; each member hands on to its real function.
package a2

import androidx.compose.ui.graphics.Color

object b_2 {
    // ui-graphics Color(argb: Long)
    fun g(color: Long) = Color(color)
}
