/*
 * These functions compose a video screen: a full-size box holding a ComposablePlayerView, a
 * 366-high GradientBackground and then the caller's content, plus a surface wrapper, a status icon
 * and a 56-high button. VideoPlayer feeds rememberPlayerState and the ExoPlayer from
 * ExoPlayerLocal into ComposablePlayerView. Each function builds a dirty int, one slot per
 * parameter, from changed, composer comparisons and, where present, a defaults mask. It then gates
 * its body on a mask test. Finally, when composer.m() returns non-null, it hands over a lambda
 * that calls the same function again with changed or 1.
 */
package app.permission

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

import c1.f1_2
import c1.f4_2
import c1.h5_2
import c1.i
import c1.a
import c1.m5_2

import app.player.compose.ExoPlayerLocal
import app.player.compose.rememberPlayerState
import app.player.compose.ComposablePlayerView
import theme.AppColors

import rk.d0_2

import androidx.compose.foundation.layout.RowScope
import u0.p1_2

import v1.x_2

import f1.B
import f1.F
import f1.H
import f1.I
import f1.O
import f1.P
import f1.a
import f1.b
import f1.e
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
import q1.i
import a2.B
import a2.U
import b0.B
import app.compose.modifier.U
import app.compose.modifier.a
import app.compose.modifier.a_2
import f9.z
import rk.q
import rk.r
import z0.a
import r0.b
import u0.h
import u0.j_2

// Full-size box with a looping video, a gradient at the bottom and the given content on top.
fun VideoPlayer(
    videoUrl: String,
    volume: Float,
    content: (Composer, Int) -> Unit,
    g1: Composer,
    changed: Int,
    defaults: Int
) {
    // This is a var because bit 2 of defaults swaps the passed volume for 1.0f inside the body,
    // and the restart lambda captures the resolved value.
    var currentVolume = volume
    val composer = g1.i(358674248)
    var dirty = changed
    // Slots are videoUrl 0xE, volume 0x70 and content 0x380. A set defaults bit fills its slot
    // with 6, 0x30 or 0x180. Otherwise, if changed leaves the slot at zero, composer.P or
    // composer.b picks 4/32/256 when true and 2/16/128 when false.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xE) == 0) {
        dirty = (if (composer.P(videoUrl)) 4 else 2) or changed
    }
    val volumeDefault = defaults and 2
    if (volumeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.b(currentVolume)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.P(content)) 256 else 128)
    }

    // Bits 0x2DB must equal 146 for the body to be bypassed. For example dirty = 2 or 16 or 128 =
    // 146 passes, while any slot holding 4, 32 or 256 fails.
    if ((dirty and 0x2DB) == 146 && composer.j()) {
        composer.I()
    } else {
        if (volumeDefault != 0) {
            currentVolume = 1.0f
        }

        val player = composer.B(ExoPlayerLocal.localExoPlayer)
        val boxModifier = p1_2.f(q1.h_2.a_2.a)

        // Inlined Box layout
        composer.y(733328855)
        val measurePolicy = u0.k_2.d(q1.a_2.a_3.b, false, composer)
        composer.y(-1323940314)
        val density = composer.B(LocalDensity)
        val layoutDirection = composer.B(LocalLayoutDirection)
        val viewConfiguration = composer.B(LocalViewConfiguration)
        val nodeFactory = l2.a_2.a_3.b_4
        val skippableUpdate = j2.q.a(boxModifier)
        // The layout node below needs composer.l() to be an Applier; any other value ends in an
        // exception here.
        if (composer.l() !is Applier<*>) {
            a2.b_2.U()
            throw NullPointerException()
        }
        composer.F()
        // Whichever of composer.w(nodeFactory) or composer.q() runs, the f2_2.r0 calls then pair
        // the measure policy, density and layout direction with entries of l2.a_2.a_3.
        if (composer.f()) {
            composer.w(nodeFactory)
        } else {
            composer.q()
        }
        composer.H()
        f2_2.r0(composer, measurePolicy, l2.a_2.a_3.e_4)
        f2_2.r0(composer, density, l2.a_2.a_3.d_4)
        f2_2.r0(composer, layoutDirection, l2.a_2.a_3.f)
        // The updater built with viewConfiguration is the one passed into skippableUpdate, which
        // was made from boxModifier.
        val updater = ac.d_2.e(composer, viewConfiguration, l2.a_2.a_3.g, composer)
        skippableUpdate.invoke(updater, composer, 0)
        composer.y(2058660585)
        composer.y(-2137368960)

        // The volume slot passes through unchanged, 6 fills the first slot for the literal true,
        // and shl 6 lifts videoUrl's bits from 0xE to 0x380. For example dirty = 0x94 gives 0x10
        // or 6 or 0x100 = 0x116.
        val playerState = rememberPlayerState(
            true,
            currentVolume,
            videoUrl,
            null,
            composer,
            (dirty and 0x70) or 6 or (dirty shl 6 and 0x380),
            8
        )
        // It uses the same full-size modifier as the box. The player comes from ExoPlayerLocal
        // rather than being created here.
        ComposablePlayerView(
            playerState,
            player,
            p1_2.f(q1.h_2.a_2.a),
            2,
            PlayerHolder.playerComposable as (BoxWithConstraintsScope, String, Composer, Int) -> Unit,
            composer,
            25032,
            0
        )
        // The strip is 366 high, aligned through u0.j_2 with q1.a_2.a_3.i, and composed after the
        // player view and before content.
        GradientBackground(
            p1_2.i(q1.h_2.a_2.a, 366f).U(u0.j_2(q1.a_2.a_3.i, false)),
            composer,
            0,
            0
        )
        // Content gets only its own slot moved down. For example a content slot of 256 becomes 256
        // shr 6 = 4.
        content.invoke(composer, dirty shr 6 and 0xE)

        composer.O()
        composer.O()
        composer.s()
        composer.O()
        composer.O()
    }

    // Because the rerun passes the same defaults, a set bit 2 again resolves volume to 1.0f in the
    // body.
    val endRestart = composer.m()
    if (endRestart != null) {
        val restartVolume = currentVolume
        endRestart.a { composer2: Composer, _: Int ->
            VideoPlayer(videoUrl, restartVolume, content, composer2, changed or 1, defaults)
        }
    }
}

// Full-size surface hosting the given content.
fun ContentSurface(
    content: (Composer, Int) -> Unit,
    g1: Composer,
    changed: Int
) {
    val composer = g1.i(732345335)
    // Only content is tracked. With its slot at zero in changed, composer.P(content) gives 4 or 2.
    // Otherwise changed is kept as is.
    val dirty = if ((changed and 0xE) == 0) (if (composer.P(content)) 4 else 2) or changed else changed
    // Mask 0xB must equal 2. For example dirty = 2 or 6 passes, while 4 fails.
    if ((dirty and 0xB) == 2 && composer.j()) {
        composer.I()
    } else {
        f4_2.a(
            p1_2.f(q1.h_2.a_2.a),
            null,
            0L, 0L, null, 0.0f,
            b0.h_2.B(composer, -735716045) { composer2: Composer, changed2: Int ->
                if ((changed2 and 0xB) == 2 && composer2.j()) {
                    composer2.I()
                } else {
                    // It forwards the outer content slot, not changed2, so content is told how
                    // content itself changed.
                    content.invoke(composer2, dirty and 0xE)
                }
            } as (Composer, Int) -> Unit,
            composer, 1572870, 62
        )
    }

    // The rerun uses changed or 1 with the same content.
    val endRestart = composer.m()
    if (endRestart != null) {
        endRestart.a { composer2: Composer, _: Int ->
            ContentSurface(content, composer2, changed or 1)
        }
    }
}

// Box painted with a vertical linear gradient.
fun GradientBackground(
    modifier: q1.h_2?,
    g1: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composer = g1.i(576345334)
    val modifierDefault = defaults and 1
    var dirty = changed
    // Only the modifier slot exists. Bit 0 of defaults sets 6, and otherwise composer.P decides
    // between 4 and 2.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xE) == 0) {
        dirty = (if (composer.P(currentModifier)) 4 else 2) or changed
    }

    if ((dirty and 0xB) == 2 && composer.j()) {
        composer.I()
    } else {
        // The replacement happens only when bit 0 of defaults is set. A null passed without that
        // bit reaches p1_2.h unchanged.
        if (modifierDefault != 0) currentModifier = q1.h_2.a_2.a

        val size = p1_2.h(currentModifier)
        // The colors run from transparent through AppColors.gradientMiddle to black, between (0,
        // 0) and an end whose y is Float.POSITIVE_INFINITY rather than a measured height.
        val gradientList = f9.c_2.z(Color.Transparent, AppColors.gradientMiddle, Color.Black)
        val start = f2_2.d(0.0f, 0.0f)
        val end = f2_2.d(0.0f, Float.POSITIVE_INFINITY)
        u0.k_2.a(
            d0_2.q(size, x_2(gradientList, start, end, 0), null, 6),
            composer, 0
        )
    }

    // The restart captures the resolved modifier, though defaults are passed again as well.
    val endRestart = composer.m()
    if (endRestart != null) {
        val restartModifier = currentModifier
        endRestart.a { composer2: Composer, _: Int ->
            GradientBackground(restartModifier, composer2, changed or 1, defaults)
        }
    }
}

// Status icon box: a confirm icon when set, an empty ring otherwise
fun StatusIcon(
    modifier: q1.h_2?,
    isSuccess: Boolean,
    g1: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composer = g1.i(-2089432064)
    val modifierDefault = defaults and 1
    // Slots are modifier 0xE and isSuccess 0x70, the latter compared through composer.a. Default
    // bits 1 and 2 fill them with 6 and 0x30.
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xE) == 0) {
        dirty = (if (composer.P(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.a(isSuccess)) 32 else 16)
    }

    // Mask 0x5B must equal 18. For example dirty = 2 or 16 passes, while 2 or 32 = 34 gives 2 and
    // fails.
    if ((dirty and 0x5B) == 18 && composer.j()) {
        composer.I()
    } else {
        if (modifierDefault != 0) currentModifier = q1.h_2.a_2.a
        if (isSuccess) {
            // The two branches open with different keys (372931449 here, 372931843 below), and
            // each closes with its own composer.O.
            composer.y(372931449)
            val shape = z0.g.a
            val boxModifier = a2.b_2.B(currentModifier, shape)
            val outerModifier = d0_2.r(boxModifier, AppColors.buttonContent, shape)
            val tint = AppColors.accent
            // In this branch the 2f accent outline from r0.i.b is applied before f9.c_2.F(…, 8f).
            // The ic_confirm icon is tinted with the same accent.
            val innerModifier = f9.c_2.F(
                r0.i.b(outerModifier, 2f, tint, shape),
                8f
            )
            f1_2.a(
                a7.c_2.H(revive.app.R.drawable.ic_confirm, composer),
                null,
                innerModifier,
                tint,
                composer,
                3128,
                0
            )
            composer.O()
        } else {
            composer.y(372931843)
            val shape = z0.g.a
            val boxModifier = a2.b_2.B(currentModifier, shape)
            // This order is the reverse of the success branch: f9.c_2.F with 2f comes first, then
            // a 2f outline in AppColors.buttonContent.
            val outerModifier = d0_2.s(boxModifier, AppColors.accent)
            val borderWidth = 2f
            val innerModifier = r0.i.b(
                f9.c_2.F(outerModifier, borderWidth),
                borderWidth,
                AppColors.buttonContent,
                shape
            )
            // Only the modifier chain is drawn; no icon is passed.
            u0.k_2.a(innerModifier, composer, 0)
            composer.O()
        }
    }

    // The rerun keeps isSuccess and captures the resolved modifier.
    val endRestart = composer.m()
    if (endRestart != null) {
        val restartModifier = currentModifier
        endRestart.a { composer2: Composer, _: Int ->
            StatusIcon(restartModifier, isSuccess, composer2, changed or 1, defaults)
        }
    }
}

// Fixed-height filled button showing the given text.
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: q1.h_2?,
    containerColor: Long,
    contentColor: Long,
    g1: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    var currentContainerColor = containerColor
    var currentContentColor = contentColor
    val composer = g1.i(2012428577)
    // Slots are text 0xE, onClick 0x70, modifier 0x380, containerColor 0x1C00 and contentColor
    // 0xE000, with defaults bits 1, 2, 4, 8 and 0x10. Both colors are compared through composer.e.
    var dirty = changed
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xE) == 0) {
        dirty = (if (composer.P(text)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.P(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.P(currentModifier)) 256 else 128)
    }
    val containerDefault = defaults and 8
    if (containerDefault != 0) {
        dirty = dirty or 0xC00
    } else if ((changed and 0x1C00) == 0) {
        dirty = dirty or (if (composer.e(currentContainerColor)) 2048 else 1024)
    }
    val contentDefault = defaults and 0x10
    if (contentDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xE000) == 0) {
        dirty = dirty or (if (composer.e(currentContentColor)) 16384 else 8192)
    }

    // 9362 is 2 or 16 or 128 or 1024 or 8192, the low value in every slot. Any slot at its high
    // value, such as 2048 for the container color, fails the test.
    if ((dirty and 0xB6DB) == 9362 && composer.j()) {
        composer.I()
    } else {
        if (modifierDefault != 0) currentModifier = q1.h_2.a_2.a
        // Color.value is a ULong, and toLong keeps its bits in the Long form these color
        // parameters use.
        if (containerDefault != 0) currentContainerColor = AppColors.buttonContainer.value.toLong()
        if (contentDefault != 0) currentContentColor = AppColors.buttonContent.value.toLong()

        val textColor = currentContentColor
        // The container slot is moved down to 0xE, then 0x8000 is added. For example a slot of
        // 2048 gives 4 or 0x8000 = 0x8004.
        val colors = c1.c_2.a.a(currentContainerColor, 0L, 0L, composer, (dirty shr 9 and 0xE) or 0x8000, 14)
        // The 56 height is applied first, and the caller's modifier is appended after it through
        // U.
        val buttonModifier = p1_2.i(q1.h_2.a_2.a, 56f).U(currentModifier)
        // This copy of dirty is captured by the label lambda below.
        val textDirty = dirty

        // The onClick slot is moved from 0x70 to 0xE, for example 32 becomes 4, and 0x30000000 is
        // added.
        c1.g.a(
            onClick, buttonModifier, false, null, null, null, null, colors, null,
            b0.h_2.B(composer, -550924495) { _: RowScope, composer2: Composer, changed2: Int ->
                if ((changed2 and 0x51) == 16 && composer2.j()) {
                    composer2.I()
                } else {
                    val typography = composer2.B(m5_2.a_5)
                    // The text slot stays at 0xE, and the contentColor slot moves from 0xE000 down
                    // to 0x380 to match textColor's third position. For example 16384 shr 6 = 256.
                    h5_2.c(
                        text, null, textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, null, typography.body1,
                        composer2, (textDirty and 0xE) or (textDirty shr 6 and 0x380),
                        0, 32762
                    )
                }
            },
            composer, (dirty shr 3 and 0xE) or 0x30000000, 380
        )
    }

    // The restart captures the resolved modifier and colors. Since defaults are passed again, set
    // bits override them on rerun.
    val endRestart = composer.m()
    if (endRestart != null) {
        val restartModifier = currentModifier
        val restartContainerColor = currentContainerColor
        val restartContentColor = currentContentColor
        endRestart.a { composer2: Composer, _: Int ->
            ActionButton(
                text, onClick, restartModifier, restartContainerColor, restartContentColor,
                composer2, changed or 1, defaults
            )
        }
    }
}
