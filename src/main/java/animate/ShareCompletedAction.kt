/*
 * Callback that reports a completed share by sending the ShareCompleted result event to the view
 * model.
 */
package animate

import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareResultAction

class ShareCompletedAction(
    private val viewModel: AnimateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(ShareResultAction.ShareCompleted)
    }
}
