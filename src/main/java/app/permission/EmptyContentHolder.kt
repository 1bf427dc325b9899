package app.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import f1.I
import f1.j
import b0.C
import androidx.compose.foundation.layout.RowScope

// composableLambdaInstance = -1725444097 (empty content)
// composableLambdaInstance = -733463587 (empty row content)
object EmptyContentHolder {

    val emptyContent = b0.h_2.C(-1725444097, false, EmptyContent) as ComposableLambda

    val emptyButtonContent = b0.h_2.C(-733463587, false, EmptyButtonContent) as ComposableLambda

    /**
     * Draws nothing on either branch; the check only decides whether composer.I() is called.
     */
    object EmptyContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xB) == 2 && composer.j()) {
                composer.I()
            }
        }
    }

    /**
     * Same as EmptyContent but with a RowScope receiver, so it tests 0x51 instead of 0xB.
     */
    object EmptyButtonContent : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16 && composer.j()) {
                composer.I()
            }
        }
    }
}
