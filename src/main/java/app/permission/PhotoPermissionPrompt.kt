/*
 * Lays out three items from top to bottom, using an s_2.a measure policy with Arrangement.Top.
 * First comes an image from ic_carousel_gallery_permission, then the text centered, then a row
 * made with Arrangement.Start. The row holds two c1.g.a buttons: onTakePhotoClick with
 * ActionLabels.takePhotoLabel and AppColors colors, and onGrantAccessClick with
 * ActionLabels.grantAccessLabel. Both layout nodes get their measure policy, density, layout
 * direction and view configuration the same way before their modifier's materializer runs.
 */
package app.permission

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import app.camera.i0_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import c1.h5_2
import c1.m5_2
import androidx.compose.ui.layout.MeasurePolicy
import r0.j1_2
import r2.w_2
import theme.AppColors
import u0.h1_2
import u0.k1_2
import u0.p1_2
import u0.s_2
import androidx.compose.ui.text.font.FontWeight
import app.compose.modifier.a
import app.compose.modifier.a_2
import f1.B
import f1.F
import f1.H
import f1.I
import f1.P
import f1.a
import f1.f
import f1.i
import f1.j
import f1.l
import f1.m
import f1.q
import f1.w
import f1.y
import q1.a_3
import q1.k
import q1.n
import a2.U
import u0.b
import c1.a
import c1.i

/**
 * Slots: text 0, onTakePhotoClick 1, onGrantAccessClick 2, modifier 3. Only modifier (defaultFlags
 * bit 8) gets a default value.
 */
fun renderPrompt(
    text: String,
    onTakePhotoClick: () -> Unit,
    onGrantAccessClick: () -> Unit,
    modifier: q1.h_2,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val composer3: Composer = composer.i(-418499807)
    var dirty = if (defaultFlags and 1 != 0) {
        changed or 6
    } else if (changed and 14 == 0) {
        changed or if (composer3.P(text)) 4 else 2
    } else {
        changed
    }
    dirty = if (defaultFlags and 2 != 0) {
        dirty or 48
    } else if (changed and 112 == 0) {
        dirty or if (composer3.P(onTakePhotoClick)) 32 else 16
    } else {
        dirty
    }
    dirty = if (defaultFlags and 4 != 0) {
        dirty or 384
    } else if (changed and 896 == 0) {
        dirty or if (composer3.P(onGrantAccessClick)) 256 else 128
    } else {
        dirty
    }
    dirty = if (defaultFlags and 8 != 0) {
        dirty or 3072
    } else if (changed and 7168 == 0) {
        dirty or if (composer3.P(modifier)) 2048 else 1024
    } else {
        dirty
    }
    // This val shadows the parameter and holds the modifier actually used, so the repeat call at
    // the end passes the resolved modifier. The skip test is the four-slot 5851 and 1170 rule.
    val modifier = if (dirty and 5851 != 1170 || !composer3.j()) {
        val modifier2 = if (defaultFlags and 8 != 0) q1.h_2.a_2.a else modifier
        val horizontalAlignment = q1.a_2.a_3.n
        // dirty shr 9 and 14 moves the modifier slot (bits 10-12) to slot 0, and 384 puts 3 in
        // slot 2. Example: a modifier slot of 2048 gives 4 or 384 = 388.
        val changed2 = (dirty shr 9 and 14) or 384
        composer3.y(-483455358)
        val measurePolicy: MeasurePolicy = s_2.a(Arrangement.Top, horizontalAlignment, composer3)
        composer3.y(-1323940314)
        val densityLocal = LocalDensity
        val density = composer3.B(densityLocal)
        val layoutDirectionLocal = LocalLayoutDirection
        val layoutDirection = composer3.B(layoutDirectionLocal)
        val viewConfigurationLocal = LocalViewConfiguration
        val viewConfiguration = composer3.B(viewConfigurationLocal)
        val nodeFactory = l2.a_2.a_3.b_4
        val materializer: (SkippableUpdater<l2.a_2>, Composer, Int) -> Unit = j2.q.a(modifier2)
        // (changed2 shl 3) and 112 lands on bits 4-6. Shifting that by 9 reaches bits 13-15, which
        // and 7168 clears, so changed3 is 6 for any changed2. The materializer then gets (6 shr 3)
        // and 112 = 0.
        val changed3 = ((((changed2 shl 3) and 112) shl 9) and 7168) or 6
        if (composer3.l() !is Applier<*>) {
            a2.b_2.U()
        }
        composer3.F()
        if (composer3.f()) {
            composer3.w(nodeFactory)
        } else {
            composer3.q()
        }
        composer3.H()
        // The measure policy, density and layout direction each go to f2_2.r0 with their own
        // l2.a_2.a_3 key. The view configuration goes through ac.d_2.e, whose result is the
        // updater for the materializer.
        f2_2.r0(composer3, measurePolicy, l2.a_2.a_3.e_4)
        f2_2.r0(composer3, density, l2.a_2.a_3.d_4)
        f2_2.r0(composer3, layoutDirection, l2.a_2.a_3.f)
        val updater = ac.d_2.e(composer3, viewConfiguration, l2.a_2.a_3.g, composer3)
        materializer.invoke(updater, composer3, (changed3 shr 3) and 112)
        composer3.y(2058660585)
        composer3.y(-1163856341)
        // With changed3 at 6 and no bits of changed2 shr 6 inside 112, both tests compare 0 with 2
        // and 16, so they pass for any input.
        if ((((changed3 shr 9) and 14) and 11) != 2 || !composer3.j()) {
            if (((((changed2 shr 6) and 112) or 6) and 81) != 16 || !composer3.j()) {
                // 56 is 8 (4 in slot 0, the painter) plus 48 (3 in slot 1, the null description).
                // The mask 124 defaults arguments 2 to 6.
                j1_2.a(
                    a7.c_2.H(revive.app.R.drawable.ic_carousel_gallery_permission, composer3),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer3,
                    56,
                    124
                )
                e2.c_2.d(p1_2.i(q1.h_2.a_2.a, 24.0f), composer3, 6)
                // dirty and 14 passes text's slot on as slot 0. The style is w_2.a over body1 from
                // composer3.B(m5_2.a_5), with Color(4292795391L) and FontWeight.Normal.
                h5_2.c(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    w_2.a(
                        composer3.B(m5_2.a_5).body1,
                        Color(4292795391L),
                        0L,
                        FontWeight.Normal,
                        null,
                        null,
                        262138
                    ),
                    composer3,
                    dirty and 14,
                    0,
                    32254
                )
                val rowModifier: q1.h_2 = f9.c_2.H(q1.h_2.a_2.a, 0.0f, 24.0f, 1)
                composer3.y(693286680)
                val rowMeasurePolicy: MeasurePolicy = h1_2.a(Arrangement.Start, q1.a_2.a_3.k, composer3)
                composer3.y(-1323940314)
                val rowDensity = composer3.B(densityLocal)
                val rowLayoutDirection = composer3.B(layoutDirectionLocal)
                val rowViewConfiguration = composer3.B(viewConfigurationLocal)
                val rowMaterializer: (SkippableUpdater<l2.a_2>, Composer, Int) -> Unit = j2.q.a(rowModifier)
                if (composer3.l() !is Applier<*>) {
                    a2.b_2.U()
                }
                composer3.F()
                if (composer3.f()) {
                    composer3.w(nodeFactory)
                } else {
                    composer3.q()
                }
                // androidx.activity.l_2.i takes the same policy, density, layout direction and
                // view configuration, with the same keys the outer node sets one by one, and
                // returns the updater for rowMaterializer.
                rowMaterializer.invoke(
                    androidx.activity.l_2.i(composer3, composer3, rowMeasurePolicy, l2.a_2.a_3.e_4, composer3, rowDensity, l2.a_2.a_3.d_4, composer3, rowLayoutDirection, l2.a_2.a_3.f, composer3, rowViewConfiguration, l2.a_2.a_3.g, composer3),
                    composer3,
                    0
                )
                composer3.y(2058660585)
                composer3.y(-678309503)
                // (dirty shr 3) and 14 moves onTakePhotoClick from slot 1 to slot 0. 805306368 is
                // 3 shl 28, meaning 3 in slot 9, the label. The mask 380 leaves bit 7 clear, so
                // the c1.c_2.a.a colors are used.
                c1.g.a(
                    onTakePhotoClick,
                    k1_2.a.b(p1_2.h(p1_2.i(q1.h_2.a_2.a, 56.0f)), true),
                    false,
                    null,
                    null,
                    null,
                    null,
                    c1.c_2.a.a(AppColors.buttonBackground, AppColors.buttonContent, 0L, composer3, 32822, 12),
                    null,
                    ActionLabels.takePhotoLabel,
                    composer3,
                    ((dirty shr 3) and 14) or 805306368,
                    380
                )
                e2.c_2.d(p1_2.o(q1.h_2.a_2.a, 16.0f), composer3, 6)
                // (dirty shr 6) and 14 moves onGrantAccessClick from slot 2 to slot 0. Its mask
                // 508 is 380 plus 128, so bit 7 is also set and the null in the colors position is
                // defaulted.
                c1.g.a(
                    onGrantAccessClick,
                    k1_2.a.b(p1_2.h(p1_2.i(q1.h_2.a_2.a, 56.0f)), true),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ActionLabels.grantAccessLabel,
                    composer3,
                    805306368 or ((dirty shr 6) and 14),
                    508
                )
                i0_2.e(composer3)
            } else {
                composer3.I()
            }
        } else {
            composer3.I()
        }
        i0_2.e(composer3)
        modifier2
    } else {
        composer3.I()
        modifier
    }
    val endRestartGroup: ScopeUpdateScope? = composer3.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer2, changed2 ->
            renderPrompt(
                text,
                onTakePhotoClick,
                onGrantAccessClick,
                modifier,
                composer2,
                changed or 1,
                defaultFlags
            )
        }
    }
}
