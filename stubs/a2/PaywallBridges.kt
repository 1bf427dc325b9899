// Bridge: members of the R8-merged a2.b_2 that the paywall's compiled-form composables call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a2

import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

// runtime's invalidApplier(), thrown when a layout node meets a foreign applier
fun b_2.U() = invalidApplier()

// ui Modifier.clip(shape)
fun b_2.B(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
