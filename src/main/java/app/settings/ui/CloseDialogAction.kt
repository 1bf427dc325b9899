/*
 * A no-argument callback that hides a dialog by setting its shared visibility state to false.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState

class CloseDialogAction(
    val dialogVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
    }
}
