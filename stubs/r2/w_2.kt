// Bridge: r2.w_2(...) is Compose's TextStyle(color, fontSize, fontWeight) under its R8-trimmed
// defaults constructor; the six slots after fontWeight are the defaulted ones (mask bits 3-8).
package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Suppress("UNUSED_PARAMETER")
fun w_2(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    d3: Any?, d4: Any?, d5: Long, d6: Any?, d7: Any?, d8: Long,
    defaults: Int,
): TextStyle = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)
