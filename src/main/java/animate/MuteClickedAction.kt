/*
 * Function object that forwards a mute click on animated content to the view model as a
 * MuteClicked event.
 */
package animate

import media.output.AnimatedContent
import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareAction

class MuteClickedAction(
    private val viewModel: AnimateViewModel
) : Function1<AnimatedContent, Unit> {
    override fun invoke(it: AnimatedContent) {
        viewModel.sendEvent(ShareAction.MuteClicked(it))
    }
}
