// Bridge: r2.w_2.a is TextStyle's copy$default (style, color, fontSize, fontWeight, fontStyle,
// fontSynthesis, mask); a slot whose bit is set in the mask keeps the style's own value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object w_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, defaults: Int): TextStyle =
        style.copy(
            color = if (defaults and 1 == 0) color else style.color,
            fontSize = if (defaults and 2 == 0) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (defaults and 4 == 0) fontWeight else style.fontWeight,
        )
}
