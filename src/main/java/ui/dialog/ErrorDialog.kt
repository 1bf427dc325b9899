/*
 * Shows an error as a Material alert dialog. Its only button and any dismiss request both call
 * onAction, so the caller decides what closing the dialog does.
 */
package ui.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An error: its title and description, and one button that runs [onAction]. */
@Composable
fun ErrorDialog(title: String, description: String, buttonTitle: String, modifier: Modifier, onAction: () -> Unit) {
    AlertDialog(
        onDismissRequest = onAction,
        confirmButton = { TextButton(onClick = onAction) { Text(buttonTitle) } },
        modifier = modifier,
        title = { Text(title) },
        text = { Text(description) },
    )
}
