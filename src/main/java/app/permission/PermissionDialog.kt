package app.permission

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A notice with a title, a body and one button; the button and a tap outside both dismiss it. */
@Composable
fun PermissionDialog(title: String, body: String, action: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(body) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(action) } },
    )
}
