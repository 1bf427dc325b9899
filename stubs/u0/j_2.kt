// Bridge: u0.j_2 is foundation-layout's BoxChildData, made through BoxScope's align / matchParentSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun j_2(alignment: Alignment, matchParentSize: Boolean): Modifier = with(BoxScopeInstance) {
    if (matchParentSize) Modifier.matchParentSize() else Modifier.align(alignment)
}
