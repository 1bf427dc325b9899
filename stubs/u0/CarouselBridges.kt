// Bridge: u0.k1_2 is foundation-layout's RowScopeInstance (a = the instance); b(modifier, fill) is
// its weight(1f, fill).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object k1_2 {
    val a: RowScope = RowScopeInstance
}

fun RowScope.b(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
