/*
 * Renders a RowScope label through h5_2.c, using the given text, AppColors.textButtonContent and
 * the body1 style. Like the other labels, it calls composer.I() instead when the 0x51 check
 * passes.
 */
package app.permission

import androidx.compose.runtime.Composer
import theme.AppColors

import c1.h5_2
import c1.m5_2

import androidx.compose.foundation.layout.RowScope
import f1.B
import f1.I
import f1.j

// Label content for a TextButton.
class TextButtonContent(
    val text: String,
    val index: Int
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.I()
        } else {
            val textStyle = composer.B(m5_2.a_5).body1
            // The flag argument keeps bits 0xE of index shifted right by 6 and always adds 0x180.
            // For example index = 128 gives (2 and 0xE) or 0x180 = 0x182.
            h5_2.c(
                text, null, AppColors.textButtonContent, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, textStyle,
                composer, (index shr 6 and 0xE) or 0x180,
                0, 32762
            )
        }
    }
}
