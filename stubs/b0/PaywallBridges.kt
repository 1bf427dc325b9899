// Bridge: members of the R8-merged b0.h_2 that the paywall's compiled-form composables call.
package b0

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// ui-unit Int.sp
fun h_2.O(value: Int): TextUnit = value.sp
