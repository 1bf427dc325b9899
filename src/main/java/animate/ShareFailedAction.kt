/*
 * Callback that reports a failed share by sending the ShareFailed result event to the view model.
 */
package animate

import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareResultAction

class ShareFailedAction(
    private val viewModel: AnimateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(ShareResultAction.ShareFailed)
    }
}
