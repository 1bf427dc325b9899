/*
 * renderScaffold composes, inside ContentSurface, one layout node with a u0.k_2.d measure policy
 * and a p1_2.f modifier. That node holds the content first and the toolbar second. ToolbarScaffold
 * and ToolbarBaseScreen turn @Composable lambdas into the (Composer, Int) form by casting. The
 * BoxScope and flag that renderScaffold hands to the content are ignored.
 */
package app.permission

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.layout.MeasurePolicy
import u0.p1_2
import a2.U
import b0.B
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
import q1.a_3
import q1.b
import app.compose.modifier.a
import app.compose.modifier.a_2

/**
 * No defaultFlags here: both lambdas must be given. Slot 0 (mask 14) is toolbar and slot 1 (mask
 * 112) is content. The mask 91 with 18 skips only when both slots read 1.
 */
fun renderScaffold(
    toolbar: (Composer, Int) -> Unit,
    content: (BoxScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer3: Composer
    val composer2 = composer.i(-892825492)
    val changed1 = if (changed and 14 == 0) {
        changed or if (composer2.P(toolbar)) 4 else 2
    } else {
        changed
    }
    val changed2 = if (changed and 112 == 0) {
        changed1 or if (composer2.P(content)) 32 else 16
    } else {
        changed1
    }
    if ((changed2 and 91) != 18 || !composer2.j()) {
        // 6 puts 3 in slot 0, the lambda made by b0.h_2.B.
        ContentSurface(
            b0.h_2.B(composer2, -604952554) { composer4: Composer, changed3: Int ->
                if ((changed3 and 11) != 2 || !composer4.j()) {
                    val modifier: q1.h_2 = p1_2.f(q1.h_2.a_2.a)
                    composer4.y(733328855)
                    // u0.k_2.d gets q1.a_2.a_3.b and false. The node setup then runs in a fixed
                    // order: policy, density, layout direction, view configuration, then the
                    // materializer with 0.
                    val measurePolicy: MeasurePolicy = u0.k_2.d(q1.a_2.a_3.b, false, composer4)
                    composer4.y(-1323940314)
                    val density = composer4.B(LocalDensity)
                    val layoutDirection = composer4.B(LocalLayoutDirection)
                    val viewConfiguration = composer4.B(LocalViewConfiguration)
                    val nodeFactory = l2.a_2.a_3.b_4
                    val materializer: (SkippableUpdater<l2.a_2>, Composer, Int) -> Unit = j2.q.a(modifier)
                    if (composer4.l() !is Applier<*>) {
                        a2.b_2.U()
                    }
                    composer4.F()
                    if (composer4.f()) {
                        composer4.w(nodeFactory)
                    } else {
                        composer4.q()
                    }
                    composer4.H()
                    f2_2.r0(composer4, measurePolicy, l2.a_2.a_3.e_4)
                    f2_2.r0(composer4, density, l2.a_2.a_3.d_4)
                    f2_2.r0(composer4, layoutDirection, l2.a_2.a_3.f)
                    val updater = ac.d_2.e(composer4, viewConfiguration, l2.a_2.a_3.g, composer4)
                    materializer.invoke(updater, composer4, 0)
                    composer4.y(2058660585)
                    composer4.y(-2137368960)
                    // Content is added before toolbar, so the toolbar is the later child of the
                    // same node. (changed2 and 112) keeps content's slot 1, and 6 fills slot 0 for
                    // the u0.n_2.a receiver. The toolbar gets slot 0 unchanged.
                    content.invoke(u0.n_2.a, composer4, (changed2 and 112) or 6)
                    toolbar.invoke(composer4, changed2 and 14)
                    // The four y calls opened above are closed here by four O calls in reverse
                    // order, with composer4.s() between the second and third.
                    composer4.O()
                    composer4.O()
                    composer4.s()
                    composer4.O()
                    composer4.O()
                } else {
                    composer4.I()
                }
            },
            composer2,
            6
        )
        // Both branches set composer3 to the same composer2; it only serves the m() call below.
        composer3 = composer2
    } else {
        composer2.I()
        composer3 = composer2
    }
    val endRestartGroup: ScopeUpdateScope? = composer3.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer5, changed3 ->
            renderScaffold(toolbar, content, composer5, changed or 1)
        }
    }
}

/**
 * [content] with [toolbar] over it, as the screens call it. The content lies under the toolbar
 * (its lists leave room for it), so it gets no padding.
 */
@androidx.compose.runtime.Composable
fun ToolbarScaffold(
    toolbar: @androidx.compose.runtime.Composable () -> Unit,
    content: @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
) {
    // The content in compiled form: a composable with no parameter inside, since a composable
    // lambda passes Kotlin's cast check only as a two-argument function.
    val body = { _: BoxScope, composer: Composer, _: Int ->
        val inner: @androidx.compose.runtime.Composable () -> Unit =
            { content(androidx.compose.foundation.layout.PaddingValues()) }
        @Suppress("UNCHECKED_CAST")
        (inner as (Composer, Int) -> Unit)(composer, 0)
    }
    // changed 0 leaves both slots at 0, so renderScaffold asks composer2.P about each lambda
    // itself.
    @Suppress("UNCHECKED_CAST")
    renderScaffold(
        toolbar as (Composer, Int) -> Unit,
        body,
        androidx.compose.runtime.currentComposer,
        0
    )
}

/** [content] with [toolbarContent] over it, as the result screens call it. */
@androidx.compose.runtime.Composable
fun ToolbarBaseScreen(
    toolbarContent: @androidx.compose.runtime.Composable () -> Unit,
    content: @androidx.compose.runtime.Composable () -> Unit
) = ToolbarScaffold(toolbarContent) { content() }
