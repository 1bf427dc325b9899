/*
 * Models what the share screen shows: progress while faces are searched or animated, a preview of
 * the processing result, the finished result with its share targets and exit popup, or a saved
 * clip. The secondary constructors of DisplayProgress set canClose to true and pick the text by
 * stage, and Result adds a companion factory.
 */
package app.share.ui

import androidx.annotation.StringRes
import shareaction.ShareTarget
import media.output.AnimatedContent
import media2.ImageProcessingResult
import mvi.UiState
import revive.app.R

sealed class ShareState : UiState {
    data class DisplayProgress(
        val displayAd: Boolean,
        val canClose: Boolean,
        @StringRes val text: Int,
        val processingResult: ImageProcessingResult?,
    ) : ShareState() {
        // Not part of equals/hashCode/toString
        val hasProcessingResult: Boolean = processingResult != null

        /**
         * The no-argument form is the first stage: no ad, no result yet, and the searching text.
         */
        constructor() :
                this(
                    displayAd = false,
                    canClose = true,
                    text = R.string.animate_searching_for_faces,
                    processingResult = null,
                )

        /**
         * Moves the text to the animating stage. For example, DisplayProgress(true, r) shows an ad
         * with r attached and can still be closed.
         */
        constructor(
            displayAd: Boolean,
            processingResult: ImageProcessingResult?,
        ) :
                this(
                    displayAd = displayAd,
                    canClose = true,
                    text = R.string.animate_animating_faces,
                    processingResult = processingResult,
                )
    }

    data class Preview(
        val processingResult: ImageProcessingResult,
        val hasMultipleActors: Boolean,
    ) : ShareState()

    data class Result(
        val animatedContent: AnimatedContent,
        val isOnboarding: Boolean,
        val shareActions: List<ShareTarget>,
        val didUserShareOrSaveResult: Boolean,
        val displayExitPopup: Boolean,
        val closeAnimateEvent: ShareResultAction?,
    ) : ShareState() {
        /**
         * As an operator invoke on the companion, it lets callers write Result(content = ...,
         * isPremium = ...) with these names, each passed straight to the primary constructor.
         */
        companion object {
            /** The animate body's names: its isPremium is the screen's onboarding flag, refreshList the shared-or-saved flag. */
            operator fun invoke(
                content: AnimatedContent,
                isPremium: Boolean,
                actions: List<ShareTarget>,
                refreshList: Boolean,
                displayExitPopup: Boolean,
                closeAnimateEvent: ShareResultAction?,
            ) = Result(
                animatedContent = content, isOnboarding = isPremium, shareActions = actions,
                didUserShareOrSaveResult = refreshList, displayExitPopup = displayExitPopup, closeAnimateEvent = closeAnimateEvent,
            )
        }
    }

    /**
     * Holds only the content and its share targets, without the onboarding, exit-popup or
     * close-event fields of Result.
     */
    data class DisplaySavedClip(
        val content: AnimatedContent,
        val shareActions: List<ShareTarget>,
    ) : ShareState()
}
