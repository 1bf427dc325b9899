/*
 * Callback that forwards a ShareCancelled dismiss event to the view model, with no other effect.
 */
package animate

import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareDismissAction

class ShareCancelledAction(
    private val viewModel: AnimateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(ShareDismissAction.ShareCancelled)
    }
}
