/*
 * Wraps screen content in a Material modal bottom sheet whose body depends on the current value of
 * a MutableState the caller owns: the rating form or the thanks. The caller also owns the sheet
 * state, so it decides when the sheet opens and which type it shows. Inside, every dismissal hides
 * the sheet through a coroutine scope remembered with the composition.
 */
package zenlabex

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import rate.RateAppDialog
import rate.SuccessDialog
import rate.RatingSheetType

/**
 * [content] under the rating sheet. The sheet shows the rating form ([RatingSheetType.REVIEW]), whose
 * submission goes to [onSubmit] and closes the sheet, or the thanks ([RatingSheetType.SUCCESS]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RatingSheetLayout(
    modifier: Modifier,
    sheetState: ModalBottomSheetState,
    type: MutableState<RatingSheetType>,
    onSubmit: (Int, String) -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // hide() suspends while the sheet animates, so it is launched in the remembered scope. The
    // trailing Unit makes the lambda's result Unit rather than the launched Job.
    val dismiss = { scope.launch { sheetState.hide() }; Unit }
    ModalBottomSheetLayout(
        sheetContent = {
            when (type.value) {
                // A new RateAppConfirmAction is built on each submission from the submit callback,
                // scope and sheet state, and is invoked at once.
                RatingSheetType.REVIEW -> RateAppDialog(
                    onSubmitClick = { stars, text -> RateAppConfirmAction({ onSubmit(stars, text) }, scope, sheetState)() },
                    onDismissRequest = dismiss,
                    modifier = modifier,
                )
                RatingSheetType.SUCCESS -> SuccessDialog(onDismissRequest = dismiss, modifier = modifier)
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        content = content,
    )
}
