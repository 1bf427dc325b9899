/*
 * A callback that reports a cancelled share to the animate view model as a dismiss event.
 */
package animate

import app.share.ui.ShareDismissAction
import revive.app.feature.animate.presentation.AnimateViewModel

internal class SendEventLambda(private val viewModel: AnimateViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.sendEvent(ShareDismissAction.ShareCancelled)
    }
}
