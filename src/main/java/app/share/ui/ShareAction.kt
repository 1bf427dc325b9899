/*
 * Lists the user actions the share screen can emit, as a sealed UiAction hierarchy. Cases without
 * data are singletons, and cases about one clip carry its AnimatedContent.
 */
package app.share.ui

import android.net.Uri
import shareaction.ShareTarget
import media.output.AnimatedContent
import media2.ImageProcessingResult
import mvi.UiAction

/**
 * Sealed, but ShareDismissAction and ShareResultAction extend it, so an exhaustive when over
 * ShareAction must handle their cases too.
 */
sealed class ShareAction : UiAction {
    object CloseShare : ShareAction()

    object Cancel : ShareAction()

    data class AdDisplayed(val isSuccessful: Boolean) : ShareAction()

    data class PerformAnimate(val processingResult: ImageProcessingResult) : ShareAction()

    data class DeleteSavedClip(val content: AnimatedContent) : ShareAction()

    object RetryShare : ShareAction()

    data class TryWithAnotherPhoto(val content: AnimatedContent) : ShareAction()

    data class Share(
        val action: ShareTarget,
        val animatedContent: AnimatedContent,
    ) : ShareAction()

    data class MuteClicked(val content: AnimatedContent) : ShareAction()

    data class AddImage(val imageUri: Uri) : ShareAction()

    data class ToggleSelectedPerson(val personId: String) : ShareAction()
}
