// Bridge: c1 names Compose Material classes; members hand on to the real ones.
@file:OptIn(ExperimentalMaterialApi::class)
package c1

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

typealias n2_2 = ModalBottomSheetState

// ModalBottomSheetState.hide()
suspend fun n2_2.m() = hide()
