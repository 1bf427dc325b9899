/*
 * Passes the modifier, extended by p1_2.k with 76.0f, together with composer3.B(c1.i.a_5).h() and
 * 10.0f, to u2_2.a. The call is skipped only when the modifier slot is unchanged.
 */
package app.permission

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import f1.B
import f1.I
import f1.P
import f1.a
import f1.i
import f1.j
import f1.m
import c1.h
import app.compose.modifier.a_2
import app.compose.modifier.a
import c1.u2_2
import u0.p1_2

fun renderDivider(
    modifier: q1.h_2,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val composer3: Composer = composer.i(-1660940762)
    val dirty = if (defaultFlags and 1 != 0) {
        changed or 6
    } else if (changed and 14 == 0) {
        changed or if (composer3.P(modifier)) 4 else 2
    } else {
        changed
    }
    var modifier2 = modifier
    // Only slot 0 exists here, so the mask is 11: bit 0 plus the 1 and 4 bits of slot 0. A
    // defaulted modifier gives 6 and 11 = 2, which counts as unchanged.
    if (dirty and 11 != 2 || !composer3.j()) {
        if (defaultFlags and 1 != 0) {
            modifier2 = q1.h_2.a_2.a
        }
        // 384 puts 3 in slot 2, for the constant 10.0f. The final 0 defaults nothing.
        u2_2.a(
            p1_2.k(modifier2, 76.0f),
            composer3.B(c1.i.a_5).h(),
            10.0f,
            composer3,
            384,
            0
        )
    } else {
        composer3.I()
    }
    val endRestartGroup: ScopeUpdateScope? = composer3.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer2, changed2 ->
            renderDivider(modifier2, composer2, changed or 1, defaultFlags)
        }
    }
}
