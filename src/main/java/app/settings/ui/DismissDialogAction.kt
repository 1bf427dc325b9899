/*
 * A no-argument callback that hides a dialog by setting the shared visibility state to false.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    val dialogVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
    }
}
