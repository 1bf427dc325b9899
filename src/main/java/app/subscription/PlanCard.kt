/*
 * Draws one selectable subscription plan card from a UiSubscriptionModel. The isSelected flag
 * picks the caption, border and background colors and the border width, and a click on the card
 * hands the same model back through onClick. The card is an outer box holding a column with the
 * title and subtitle, plus a small badge box when isBestValue is set. Each nested layout follows
 * the same sequence on lg: read density, direction and view configuration, pass the constructor
 * only when f() is true, then pair each value with its setter before materializing the modifier.
 */
package app.subscription

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.camera.i0_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import app.subscription.model.UiSubscriptionModel
import b0.e0_2
import c1.h5_2
import f1.B
import f1.F
import f1.H
import f1.O
import f1.a
import f1.f
import f1.i
import f1.l
import f1.m
import f1.q
import f1.s
import f1.w
import f1.y
import a2.B
import a2.U
import b0.O
import app.compose.modifier.U
import app.compose.modifier.a
import app.compose.modifier.a_2
import q1.a_3
import q1.b
import q1.d
import q1.f
import q1.m
import u0.j_2
import app.compose.modifier.h_2
import r0.i
import r0.s_2
import r2.w_2
import revive.app.R
import rk.d0_2
import theme.AppColors
import androidx.compose.foundation.layout.Arrangement
import u0.p1_2
import androidx.compose.ui.text.font.FontWeight

/**
 * No test of changed guards the body, so every call emits the whole card; changed is read only
 * when building the lambda at the end.
 */
fun PlanCard(data: UiSubscriptionModel, onClick: (UiSubscriptionModel) -> Unit, composer: Composer, changed: Int) {
    val lg = composer.i(-642186576)
    val isSelected = data.isSelected
    val captionColor = if (isSelected) {
        AppColors.selectedCaption
    } else {
        AppColors.unselectedCaption
    }
    val borderColor = if (isSelected) {
        AppColors.accent
    } else {
        AppColors.unselectedBorder
    }
    val backgroundColor = if (isSelected) {
        AppColors.selectedBackground
    } else {
        AppColors.unselectedBackground
    }
    // For example, isSelected = true gives an accent border at 2f, and false gives
    // unselectedBorder at 1f.
    val borderWidth = if (isSelected) 2f else 1f
    val defaultModifier = h_2.a_2.a
    val border = f2_2.a(borderWidth, borderColor)
    // The single 16f value feeds the border shape, the second z0.g.c wrapper and the outer F call,
    // so changing it here keeps all three in step.
    val cornerRadius = 16f
    // Built from the inside out: border and shape on defaultModifier, then backgroundColor, then
    // the click lambda, which captures data so onClick gets this card's model, then the p1_2.h and
    // F wrappers.
    val cardModifier = f9.c_2.F(
        p1_2.h(
            s_2.d(
                d0_2.s(
                    a2.b_2.B(i.a(defaultModifier, border, z0.g.c(cornerRadius)), z0.g.c(cornerRadius)),
                    backgroundColor
                ),
                { onClick.invoke(data) },
                7
            )
        ),
        cornerRadius
    )
    lg.y(733328855)
    val boxPolicy = u0.k_2.d(q1.a_2.a_3.b, false, lg)
    lg.y(-1323940314)
    val densityLocal = LocalDensity
    val density = lg.B(densityLocal)
    val directionLocal = LocalLayoutDirection
    val direction = lg.B(directionLocal)
    val viewConfigLocal = LocalViewConfiguration
    val viewConfig = lg.B(viewConfigLocal)
    val constructor = l2.a_2.a_3.b_4
    val materializer = j2.q.a(cardModifier)
    // The result of l() must be an Applier; otherwise a2.b_2.U() is called and a
    // NullPointerException is thrown, so no node is built.
    if (lg.l() !is Applier<*>) {
        a2.b_2.U()
        throw NullPointerException()
    } else {
        lg.F()
        // The constructor goes to w only when f() is true; otherwise q() is called with no
        // constructor.
        if (lg.f()) {
            lg.w(constructor)
        } else {
            lg.q()
        }
        lg.H()
        val setMeasurePolicy = l2.a_2.a_3.e_4
        f2_2.r0(lg, boxPolicy, setMeasurePolicy)
        val setDensity = l2.a_2.a_3.d_4
        f2_2.r0(lg, density, setDensity)
        val setLayoutDirection = l2.a_2.a_3.f
        f2_2.r0(lg, direction, setLayoutDirection)
        val setViewConfiguration = l2.a_2.a_3.g
        val updater = ac.d_2.e(lg, viewConfig, setViewConfiguration, lg)
        materializer.invoke(updater, lg, 0)
        // Passes in one call three constants that other blocks in these files give to y one at a
        // time.
        e0_2.j(lg, 2058660585, -2137368960, -483455358)
        val columnPolicy = u0.s_2.a(Arrangement.Top, q1.a_2.a_3.m, lg)
        lg.y(-1323940314)
        val density2 = lg.B(densityLocal)
        val direction2 = lg.B(directionLocal)
        val viewConfig2 = lg.B(viewConfigLocal)
        val columnMaterializer = j2.q.a(defaultModifier)
        if (lg.l() !is Applier<*>) {
            a2.b_2.U()
            throw NullPointerException()
        } else {
            lg.F()
            if (lg.f()) {
                lg.w(constructor)
            } else {
                lg.q()
            }
            // Unlike the outer box, no H() call comes first here. One l_2.i call pairs the column
            // policy, density, direction and view configuration with the same four setters and
            // returns the updater.
            val columnUpdater = androidx.activity.l_2.i(
                lg, lg, columnPolicy, setMeasurePolicy,
                lg, density2, setDensity,
                lg, direction2, setLayoutDirection,
                lg, viewConfig2, setViewConfiguration,
                lg
            )
            columnMaterializer.invoke(columnUpdater, lg, 0)
            lg.y(2058660585)
            lg.y(-1163856341)
            // The label from data.details and data.title are joined by one space, so "Pro" and "12
            // months" give "Pro 12 months".
            val title = data.details.label() + " " + data.title
            val textColor = Color.White
            val titleStyle = w_2(textColor, b0.h_2.O(16), FontWeight.Bold, null, null, 0L, null, null, 0L, 262136)
            h5_2.c(
                title,
                null, 0L, 0L, null, null, null,
                0L, null, null,
                0L, 0, false, 0, null,
                titleStyle,
                lg,
                0,
                0,
                32766
            )
            // The 8f value is passed to e2.c_2.d between the title and the subtitle, and it is
            // used again as the badge's corner argument.
            val spacing = 8f
            e2.c_2.d(p1_2.i(defaultModifier, spacing), lg, 6)
            val captionStyle = w_2(captionColor, b0.h_2.O(14), FontWeight.Normal, null, null, 0L, null, null, 0L, 262136)
            h5_2.c(
                data.subtitle,
                null, 0L, 0L, null, null, null,
                0L, null, null,
                0L, 0, false, 0, null,
                captionStyle,
                lg,
                0,
                0,
                32766
            )
            i0_2.e(lg)
            // "Best value" badge in the top end corner of the card
            if (data.isBestValue) {
                // The badge is sized from defaultModifier with 28f and 83f and shaped with the 8f
                // spacing. It is aligned with q1.a_2.a_3.d and filled with accent, the same color
                // as a selected card's border.
                val badgeShape = a2.b_2.B(
                    p1_2.o(p1_2.i(defaultModifier, 28f), 83f),
                    z0.g.c(spacing)
                )
                val alignedBadge = badgeShape.U(u0.j_2(q1.a_2.a_3.d, false))
                val badgeModifier = d0_2.s(alignedBadge, AppColors.accent)
                lg.y(733328855)
                val badgePolicy = u0.k_2.d(q1.a_2.a_3.f, false, lg)
                lg.y(-1323940314)
                val density3 = lg.B(densityLocal)
                val direction3 = lg.B(directionLocal)
                val viewConfig3 = lg.B(viewConfigLocal)
                val badgeMaterializer = j2.q.a(badgeModifier)
                if (lg.l() !is Applier<*>) {
                    a2.b_2.U()
                    throw NullPointerException()
                } else {
                    lg.F()
                    if (lg.f()) {
                        lg.w(constructor)
                    } else {
                        lg.q()
                    }
                    val badgeUpdater = androidx.activity.l_2.i(
                        lg, lg, badgePolicy, setMeasurePolicy,
                        lg, density3, setDensity,
                        lg, direction3, setLayoutDirection,
                        lg, viewConfig3, setViewConfiguration,
                        lg
                    )
                    badgeMaterializer.invoke(badgeUpdater, lg, 0)
                    lg.y(2058660585)
                    lg.y(-2137368960)
                    // The label comes from the subscription_best_value resource and is centered,
                    // in white at size 14 with normal weight.
                    val bestValue = ug.b_2.Y(R.string.subscription_best_value, lg)
                    val badgeStyle = w_2(textColor, b0.h_2.O(14), FontWeight.Normal, null, null, 0L, null, null, 0L, 262136)
                    h5_2.c(
                        bestValue,
                        null, 0L, 0L, null, null, null,
                        0L, null, TextAlign.Center,
                        0L, 0, false, 0, null,
                        badgeStyle,
                        lg,
                        0,
                        0,
                        32254
                    )
                    i0_2.e(lg)
                }
            }
            lg.O()
            lg.O()
            lg.s()
            lg.O()
            lg.O()
            // When m() returns null, no lambda is registered. Otherwise the lambda calls PlanCard
            // again with the same data and onClick and with changed or 1, so 0 becomes 1 and 6
            // becomes 7.
            val scope = lg.m()
            if (scope != null) {
                scope.a { composer2: Composer, _: Int ->
                    app.subscription.PlanCard(data, onClick, composer2, changed or 1)
                }
            }
        }
    }
}
