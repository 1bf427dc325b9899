package handlers

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.motion.CarouselMotion
import revive.app.feature.search.vm.SearchViewModel

/** Logs the play tap on a search result, with its collection and the query. */
class PlayMotionJob(private val viewModel: SearchViewModel, private val motion: CarouselMotion) {
    suspend fun run() {
        val category = viewModel.collectionRepository.getCategory(motion.collectionId)
        viewModel.analytics.logContentPlayTap(
            MotionAnalyticProperty(motion),
            category?.let { CategoryAnalyticProperty(it) },
            viewModel.state.value.searchQuery,
        )
    }
}
