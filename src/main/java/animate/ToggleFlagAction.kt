/*
 * Sends RetryShare to the view model, then flips the shared flag.
 */
package animate

import androidx.compose.runtime.MutableState
import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareAction

class ToggleFlagAction(
    private val viewModel: AnimateViewModel,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(ShareAction.RetryShare)
        // Inverts the flag, so false becomes true and true becomes false.
        flagState.value = flagState.value.not()
    }
}
