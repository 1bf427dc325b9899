/*
 * Two ComposableLambda labels, built through b0.h_2.C with fixed keys, each show one string
 * resource from revive.app.R in the body1 style read via g1.B(m5_2.a_5). One is the take-photo
 * text and one is the grant-access text. Both pass h5_2.c the same flag values.
 */
package app.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import f1.B
import f1.I
import f1.j
import b0.C
import c1.i
import c1.h5_2
import c1.m5_2

import androidx.compose.foundation.layout.RowScope

// composableLambdaInstance = -1916433941 (take photo label)
// composableLambdaInstance = -1658926750 (grant access label)
object ActionLabels {

    val takePhotoLabel = b0.h_2.C(
        -1916433941,
        false
    ) { _: RowScope, g1: Composer, i: Int ->
        if ((i and 0x51) == 16 && g1.j()) {
            g1.I()
        } else {
            val textStyle = g1.B(m5_2.a_5).body1
            h5_2.c(
                ug.b_2.Y(revive.app.R.string.action_take_photo, g1), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, textStyle, g1, 0, 0, 32766
            )
        }
    } as ComposableLambda

    val grantAccessLabel = b0.h_2.C(
        -1658926750,
        false
    ) { _: RowScope, g1: Composer, i: Int ->
        if ((i and 0x51) == 16 && g1.j()) {
            g1.I()
        } else {
            val textStyle = g1.B(m5_2.a_5).body1
            h5_2.c(
                ug.b_2.Y(revive.app.R.string.text_grant_access, g1), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, textStyle, g1, 0, 0, 32766
            )
        }
    } as ComposableLambda
}
