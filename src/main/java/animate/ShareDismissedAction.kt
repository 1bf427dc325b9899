/*
 * Acts as a no-argument callback that sends the ShareDismissed event to the view model each time
 * it is invoked.
 */
package animate

import app.share.ui.ShareDismissAction
import revive.app.feature.animate.presentation.AnimateViewModel

internal class ShareDismissedAction(private val viewModel: AnimateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(ShareDismissAction.ShareDismissed)
    }
}
