/*
 * Suspending job that loads the collection's category and the current motion, logs a
 * try-another-photo tap with them and the search query, then emits an effect navigating to the
 * carousel for that same motion; a missing category is logged as null.
 */
package animate

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import revive.app.feature.animate.presentation.AnimateViewModel
import app.share.ui.ShareEffect

class TryAnotherPhotoJob(
    private val viewModel: AnimateViewModel
) {
    suspend operator fun invoke() {
        val category = viewModel.collectionRepository.getCategory(
            viewModel.screenArgs.collectionId
        )
        val motion = viewModel.getMotion()

        viewModel.analytics.logTryAnotherPhotoTap(
            content = MotionAnalyticProperty(motion),
            category = category?.let { CategoryAnalyticProperty(it) },
            searchQuery = viewModel.screenArgs.searchQuery
        )

        viewModel.emitEffect {
            ShareEffect.NavigateCarousel(motion)
        }
    }
}
