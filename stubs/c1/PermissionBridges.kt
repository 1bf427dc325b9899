// Bridge: Material's CircularProgressIndicator in compiled form (c1.u2_2.a), LocalColors (c1.i.a_5)
// with the primary colour (h), LocalTypography (c1.m5_2.a_5).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c1

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object u2_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, composer: Composer, changed: Int, defaults: Int) {
        // Ignores changed and defaults: modifier, colour and stroke width are always used as
        // passed.
        val content: @Composable () -> Unit = { CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

object i {
    val a_5 = LocalColors
}

fun Colors.h(): Long = primary.value.toLong()

object m5_2 {
    val a_5 = LocalTypography
}
