/*
 * Builds the paywall body: a column with the pro logo, a subtitle and a list of feature rows,
 * where each row is a check icon followed by text. PaywallContent uses a string resource when
 * subtitle is null and FeatureList's three fixed rows when features is null; otherwise it emits
 * one FeatureRow per entry. FeatureList and FeatureRow first test changed against the composer's
 * j() result and may call I() instead of emitting content. Each function ends by registering a
 * lambda that calls itself with the same arguments and with changed or 1.
 */
package app.subscription

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.camera.i0_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import c1.h5_2
import f1.B
import f1.F
import f1.H
import f1.I
import f1.O
import f1.P
import f1.a
import f1.f
import f1.i
import f1.j
import f1.l
import f1.m
import f1.q
import f1.s
import f1.w
import f1.y
import a2.U
import b0.O
import app.compose.modifier.a
import app.compose.modifier.a_2
import q1.a_3
import q1.l
import q1.m
import app.compose.modifier.h_2
import r0.j1_2
import r2.w_2
import revive.app.R
import theme.AppColors
import androidx.compose.foundation.layout.Arrangement
import u0.h1_2
import u0.l1_2
import u0.p1_2
import u0.s_2
import androidx.compose.ui.text.font.FontWeight

fun FeatureList(composer: Composer, changed: Int) {
    val lg = composer.i(1612328669)
    // The body is skipped only when changed is 0 and j() is true. PaywallContent passes 0, so
    // there the outcome depends on j(). The lambda below passes changed or 1, which makes the test
    // false, so the rows are emitted.
    if ((changed == 0 && lg.j()).not())
    {
        // Three rows in fixed order (animations, no watermark, no ads), each text read from a
        // string resource.
        app.subscription.FeatureRow(
            ug.b_2.Y(
                R.string.subscription_animations,
                lg
            ), lg, 0
        )
        app.subscription.FeatureRow(
            ug.b_2.Y(
                R.string.subscription_no_watermark,
                lg
            ), lg, 0
        )
        app.subscription.FeatureRow(
            ug.b_2.Y(
                R.string.subscription_no_ads,
                lg
            ), lg, 0
        )
    }
    else
    {
        lg.I()
    }
    // Re-run this function with the same arguments when the group is recomposed
    val scope = lg.m()
    if (scope != null)
    {
        scope.a { composer2: Composer, _: Int ->
            app.subscription.FeatureList(composer2, changed or 1)
        }
    }
    return
}

/**
 * changed is used as a bit mask: 14 covers bits 2, 4 and 8, and 11 covers bits 1, 2 and 8.
 */
fun FeatureRow(text: String?, composer: Composer, changed: Int) {
    var dirty = changed
    val it = composer.i(-345727490)
    // Only when bits 2, 4 and 8 are all clear is text checked with P(): true sets 4 and false sets
    // 2, so changed 0 gives dirty 4 or 2.
    if ((changed and 14) == 0)
    {
        dirty = changed or if (it.P(text)) 4 else 2
    }
    // Skips only when dirty and 11 equals 2, which means dirty 2 with j() true. Dirty 4 gives 0
    // and draws the row. A caller passing 1 gets dirty 3 or 5, neither of which leaves 2, so the
    // row is always drawn.
    if ((dirty and 11) == 2 && it.j())
    {
        it.I()
    }
    else
    {
        val verticalAlignment = q1.a_2.a_3.l
        val defaultModifier = h_2.a_2.a
        val fillWidth = f9.c_2.H(defaultModifier, 0f, 8f, 1)
        it.y(693286680)
        val measurePolicy = h1_2.a(Arrangement.Start, verticalAlignment, it)
        it.y(-1323940314)
        val density = it.B(LocalDensity)
        val direction = it.B(LocalLayoutDirection)
        val viewConfig = it.B(LocalViewConfiguration)
        val constructor = l2.a_2.a_3.b_4
        val materializer = j2.q.a(fillWidth)
        if (it.l() !is Applier<*>)
        {
            a2.b_2.U()
            throw NullPointerException()
        }
        else
        {
            it.F()
            if (it.f())
            {
                it.w(constructor)
            }
            else
            {
                it.q()
            }
            it.H()
            f2_2.r0(it, measurePolicy, l2.a_2.a_3.e_4)
            f2_2.r0(it, density, l2.a_2.a_3.d_4)
            f2_2.r0(it, direction, l2.a_2.a_3.f)
            val updater = ac.d_2.e(it, viewConfig, l2.a_2.a_3.g, it)
            materializer.invoke(updater, it, 0)
            it.y(2058660585)
            it.y(-678309503)
            // The icon ic_check_circle comes first, with an empty description and 24f through
            // p1_2.k. Then 10f goes through p1_2.o to e2.c_2.d before the text.
            k6.l_2.a(
                R.drawable.ic_check_circle, "", p1_2.k(defaultModifier, 24f),
                null, null, null, null, 0f, null, 0,
                it,
                432,
                1016
            )
            e2.c_2.d(p1_2.o(defaultModifier, 10f), it, 6)
            val textStyle = w_2(AppColors.featureText, b0.h_2.O(17), FontWeight.Medium, null, null, 0L, null, null, 0L, 262136)
            // dirty and 14 forwards only the bits worked out for text; for example, dirty 5 passes
            // 4.
            h5_2.c(
                text,
                null, 0L, 0L, null, null,
                null, 0L, null, TextAlign.Center,
                0L, 0, false, 0, null,
                textStyle,
                it,
                dirty and 14,
                0,
                32254
            )
            i0_2.e(it)
        }
    }
    val scope = it.m()
    if (scope != null) {
        scope.a { composer2: Composer, _: Int ->
            app.subscription.FeatureRow(text, composer2, changed or 1)
        }
    }
}

/**
 * Each nullable parameter has its own fallback. A null subtitle reads subscription_subtitle, and
 * null features emits FeatureList. An empty features list emits no rows at all.
 */
fun PaywallContent(
    subtitle: String?,
    features: List<String>?,
    composer: Composer,
    changed: Int
) {
    val lg = composer.i(-1697534938)
    val defaultModifier = h_2.a_2.a
    val maxSizeModifier = p1_2.h(p1_2.p(defaultModifier))
    lg.y(-483455358)
    val arrangementAlignment = q1.a_2.a_3.m
    val measurePolicy = s_2.a(Arrangement.Top, arrangementAlignment, lg)
    lg.y(-1323940314)
    val density = lg.B(LocalDensity)
    val direction = lg.B(LocalLayoutDirection)
    val viewConfig = lg.B(LocalViewConfiguration)
    val constructor = l2.a_2.a_3.b_4
    val materializer = j2.q.a(maxSizeModifier)
    if (lg.l() !is Applier<*>)
    {
        a2.b_2.U()
        throw NullPointerException()
    }
    else
    {
        lg.F()
        if (lg.f())
        {
            lg.w(constructor)
        }
        else
        {
            lg.q()
        }
        lg.H()
        f2_2.r0(lg, measurePolicy, l2.a_2.a_3.e_4)
        f2_2.r0(lg, density, l2.a_2.a_3.d_4)
        f2_2.r0(lg, direction, l2.a_2.a_3.f)
        val updater = ac.d_2.e(lg, viewConfig, l2.a_2.a_3.g, lg)
        materializer.invoke(updater, lg, 0)
        lg.y(2058660585)
        lg.y(-1163856341)
        val logo = a7.c_2.H(R.drawable.ic_revive_logo_pro, lg)
        j1_2.a(
            logo,
            null,
            l1_2.a_2(),
            null,
            null,
            0.0f,
            null,
            lg,
            56,
            120
        )
        e2.c_2.d(p1_2.i(defaultModifier, 6f), lg, 6)
        // This y call and the O() just after the fallback enclose the resource read on both
        // branches.
        lg.y(-1550954965)
        // Fall back to the default subtitle when none is given
        val subtitleText = if (subtitle == null)
        {
            ug.b_2.Y(R.string.subscription_subtitle, lg)
        }
        else
        {
            subtitle
        }
        lg.O()
        val textStyle = w_2(AppColors.subtitleText, b0.h_2.O(17), FontWeight.Normal, null, null, 0L, null, null, 0L, 262136)
        h5_2.c(
            subtitleText,
            null, 0L, 0L, null, null, null, 0L, null,
            TextAlign.Center,
            0L, 0, false, 0, null,
            textStyle,
            lg,
            0,
            0,
            32254
        )
        e2.c_2.d(p1_2.i(defaultModifier, 16f), lg, 6)
        // Each branch passes its own constant to y and calls O() afterwards, so the null and
        // non-null paths never share a constant.
        if (features == null) {
            lg.y(-1550954595)
            app.subscription.FeatureList(lg, 0)
            lg.O()
        } else {
            lg.y(-1550954548)
            // Rows follow list order, one FeatureRow per element with changed 0, so repeated
            // strings give repeated rows.
            val it3 = features.iterator()
            while (it3.hasNext())
            {
                app.subscription.FeatureRow(it3.next(), lg, 0)
            }
            lg.O()
        }
        lg.O()
        lg.O()
        lg.s()
        lg.O()
        lg.O()
        // As in FeatureList, no lambda is registered when m() returns null.
        val scope = lg.m()
        scope?.a { composer2: Composer, _: Int ->
            app.subscription.PaywallContent(subtitle, features, composer2, changed or 1)
        }
    }
}
