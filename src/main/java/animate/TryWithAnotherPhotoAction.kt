/*
 * No-argument callback that clears the shared Boolean flag, then sends the view model a
 * TryWithAnotherPhoto event carrying the selection given at construction.
 */
package animate

import androidx.compose.runtime.MutableState
import media.output.AnimatedContent
import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareAction

class TryWithAnotherPhotoAction(
    private val viewModel: AnimateViewModel,
    private val selection: AnimatedContent,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
        viewModel.sendEvent(ShareAction.TryWithAnotherPhoto(selection))
    }
}
