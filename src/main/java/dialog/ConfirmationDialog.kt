package dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import text.StringDesc

/** A dialog button: its label and what a tap does. */
class DialogButton(val text: StringDesc, val action: () -> Unit)

/** A title, a description and two buttons; a tap outside calls onDismissRequest. */
@Composable
fun ConfirmationDialog(
    title: StringDesc,
    description: StringDesc,
    confirmButton: DialogButton,
    dismissButton: DialogButton,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title.resolve()) },
        text = { Text(description.resolve()) },
        confirmButton = { TextButton(onClick = confirmButton.action) { Text(confirmButton.text.resolve()) } },
        dismissButton = { TextButton(onClick = dismissButton.action) { Text(dismissButton.text.resolve()) } },
    )
}
