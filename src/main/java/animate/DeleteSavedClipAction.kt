/*
 * No-argument callback that first clears the shared Boolean flag state, then sends the view model
 * a DeleteSavedClip event carrying the selection given at construction.
 */
package animate

import androidx.compose.runtime.MutableState
import media.output.AnimatedContent
import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareAction

class DeleteSavedClipAction(
    private val viewModel: AnimateViewModel,
    private val selection: AnimatedContent,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
        viewModel.sendEvent(ShareAction.DeleteSavedClip(selection))
    }
}
