/*
 * Logs a delete-content analytics event for the current motion and collection, then deletes the
 * clip's file from saved clips and closes the screen.
 */
package animate

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import media.output.AnimatedContent
import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareEffect

class DeleteClipJob(
    private val viewModel: AnimateViewModel,
    private val content: AnimatedContent,
) {
    suspend fun run() {
        val collection = viewModel.collectionRepository.getCategory(viewModel.screenArgs.collectionId)
        viewModel.analytics.logDeleteContentEvent(
            content = MotionAnalyticProperty(viewModel.getMotion()),
            category = collection?.let { CategoryAnalyticProperty(it) },
            searchQuery = viewModel.screenArgs.searchQuery
        )

        // Deletion finishes before CloseScreen is emitted, since both run in order in this suspend
        // function.
        viewModel.savedClipsRepository.delete(content.file)

        viewModel.emitEffect(ShareEffect.CloseScreen)
    }
}
