/*
 * Wraps a Material 3 SnackbarHostState and records the message, action colour and font size that
 * each showSnackbar call is made with.
 */
package app.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit

/** A snackbar host's state that also keeps how its current message is drawn: action colour and text size. */
class AppSnackbarHostState {
    val hostState = SnackbarHostState()
    var message: AnnotatedString = AnnotatedString("")
        private set
    var actionColor: Color = Color.Unspecified
        private set
    var fontSize: TextUnit = TextUnit.Unspecified
        private set

    suspend fun showSnackbar(
        message: AnnotatedString,
        title: String?,
        actionLabel: String?,
        duration: SnackbarDuration,
        actionColor: Color,
        fontSize: TextUnit,
    ): SnackbarResult {
        // The three fields are set before the suspending call, which returns only once the
        // snackbar is dismissed or its action is taken, so they describe it throughout.
        this.message = message
        this.actionColor = actionColor
        this.fontSize = fontSize
        // A null title gives just the message text; title "Saved" and text "Done" give
        // "Saved\nDone".
        return hostState.showSnackbar(listOfNotNull(title, message.text).joinToString("\n"), actionLabel, false, duration)
    }
}
