/*
 * Chooses one content lambda from two checks on state. contentGranted runs when state.a() is true.
 * Otherwise, when state.c() is true, contentPermanentlyDenied runs, or contentDenied if it is
 * null. In the remaining case contentDenied runs. When the chosen lambda is null, nothing is
 * composed. The four parameters use changed slots 0 to 3, and each lambda receives its own slot
 * moved down to slot 0.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.permission

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import ua.a
import ua.c
import f1.I
import f1.O
import f1.P
import f1.a
import f1.i
import f1.j
import f1.m
import f1.y

fun renderPermissionGate(
    state: ua.a_2,
    contentDenied: ((Composer, Int) -> Unit)?,
    contentPermanentlyDenied: ((Composer, Int) -> Unit)?,
    contentGranted: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val composer3: Composer = composer.i(1418988640)
    var dirty = if (defaultFlags and 1 != 0) {
        changed or 6
    } else if (changed and 14 == 0) {
        changed or if (composer3.P(state)) 4 else 2
    } else {
        changed
    }
    dirty = if (defaultFlags and 2 != 0) {
        dirty or 48
    } else if (changed and 112 == 0) {
        dirty or if (composer3.P(contentDenied)) 32 else 16
    } else {
        dirty
    }
    dirty = if (defaultFlags and 4 != 0) {
        dirty or 384
    } else if (changed and 896 == 0) {
        dirty or if (composer3.P(contentPermanentlyDenied)) 256 else 128
    } else {
        dirty
    }
    dirty = if (defaultFlags and 8 != 0) {
        dirty or 3072
    } else if (changed and 7168 == 0) {
        dirty or if (composer3.P(contentGranted)) 2048 else 1024
    } else {
        dirty
    }
    var contentDenied2 = contentDenied
    var contentPermanentlyDenied2 = contentPermanentlyDenied
    // The mask 5851 keeps bit 0 plus the 1 and 4 bits of all four slots. 1170 = 2 + 16 + 128 +
    // 1024 means every slot reads 1. This, with composer3.j() true, is the only case that reaches
    // composer3.I().
    if (dirty and 5851 != 1170 || !composer3.j()) {
        // Only the two optional lambdas get a default value, null. Bits 1 and 8 only mark slots 0
        // and 3.
        if (defaultFlags and 2 != 0) {
            contentDenied2 = null
        }
        if (defaultFlags and 4 != 0) {
            contentPermanentlyDenied2 = null
        }
        if (state.a()) {
            composer3.y(-1496150088)
            // shr 9 brings contentGranted's slot (bits 10-12) to bits 1-3; for example, 2048
            // becomes 4. The other branches use shr 6 and shr 3 the same way.
            contentGranted.invoke(composer3, dirty shr 9 and 14)
            composer3.O()
        } else if (state.c()) {
            // The y and O calls nest. This outer pair closes only after the inner pair of
            // whichever lambda was chosen.
            composer3.y(-1496149908)
            if (contentPermanentlyDenied2 != null) {
                composer3.y(-1496149864)
                contentPermanentlyDenied2.invoke(composer3, dirty shr 6 and 14)
                composer3.O()
            } else {
                composer3.y(-1496149813)
                contentDenied2?.invoke(composer3, dirty shr 3 and 14)
                composer3.O()
            }
            composer3.O()
        } else {
            composer3.y(-1496149763)
            contentDenied2?.invoke(composer3, dirty shr 3 and 14)
            composer3.O()
        }
    } else {
        composer3.I()
    }
    val endRestartGroup: ScopeUpdateScope? = composer3.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer2, changed2 ->
            renderPermissionGate(
                state,
                contentDenied2,
                contentPermanentlyDenied2,
                contentGranted,
                composer2,
                changed or 1,
                defaultFlags
            )
        }
    }
}
