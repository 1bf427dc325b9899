// Bridge: c1.h5_2.c is Material's Text in its compiled form (text, modifier, color, fontSize,
// fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
// softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults); a parameter whose
// bit is set in defaults takes Text's own default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object h5_2 {
    /** Text with its colour given as a Color. */
    fun c(
        text: String?, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = c(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    fun c(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text!!,
                if (set(1)) modifier!! else Modifier,
                if (set(2)) Color(color.toULong()) else Color.Unspecified,
                if (set(3)) TextUnit(fontSize) else TextUnit.Unspecified,
                if (set(4)) fontStyle else null,
                if (set(5)) fontWeight else null,
                if (set(6)) fontFamily else null,
                if (set(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                if (set(8)) textDecoration else null,
                if (set(9)) textAlign else null,
                if (set(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (set(11)) TextOverflow(overflow) else TextOverflow.Clip,
                if (set(12)) softWrap else true,
                if (set(13)) maxLines else Int.MAX_VALUE,
                onTextLayout = if (set(14)) onTextLayout!! else ({}),
                style = if (set(15)) style!! else LocalTextStyle.current,
            )
        }
        // changed and changed1 are dropped here: Text always runs with changed 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
