/*
 * Shows an error dialog with the error's title, its description and a fixed acknowledgement
 * button. Pressing the button hides the dialog by clearing the shared flag, then runs the caller's
 * action.
 */
package ui.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import revive.app.R
import revive.app.feature.core.data.model.error.ReviveError
import ui.dialog.ErrorDialog

@Composable
fun showErrorDialog(
    displayErrorDialog: MutableState<Boolean>,
    error: ReviveError,
    onErrorAction: () -> Unit,
) {
    val title = error.title.asString()
    val description = error.description.asString()
    val buttonTitle = stringResource(R.string.text_got_it)

    // Handle Button clicked
    val onAction = remember(displayErrorDialog, onErrorAction) {
        {
            // The flag is cleared before the caller's action runs, so the action already sees the
            // dialog marked as hidden.
            displayErrorDialog.value = false
            onErrorAction()
        }
    }
    ErrorDialog(
        title = title,
        description = description,
        buttonTitle = buttonTitle,
        modifier = Modifier.fillMaxWidth(),
        onAction = onAction
    )
}
