package sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/** A bottom sheet's state, hidden at first; show() and hide() animate it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberSheetState(): ModalBottomSheetState =
    rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
