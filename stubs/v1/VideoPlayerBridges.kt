// Bridge: v1.x_2 is ui-graphics' LinearGradient(colors, start, end, tileMode), start and end as
// packed Offsets.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun x_2(colors: List<Color>, start: Long, end: Long, tileMode: Int): Brush =
    Brush.linearGradient(colors, Offset(start), Offset(end), TileMode(tileMode))
