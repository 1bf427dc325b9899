package app.search.handlers

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.motion.CarouselMotion
import logging.AppLogger
import revive.app.feature.search.vm.SearchViewModel
import search.SearchState

class FavoriteToggleJob(private val viewModel: SearchViewModel, private val item: CarouselMotion) {

    /**
     * Sends the opposite of the item's current favorite flag, then mirrors that flip in local
     * state once the repository has taken it.
     */
    suspend fun run() {
        val motion = viewModel.collectionRepository.getCategory(item.collectionId)
        // Analytics receives the flag as it was before the toggle, plus the current query.
        viewModel.analytics.logFavoritesTap(
            MotionAnalyticProperty(item),
            motion?.let { CategoryAnalyticProperty(it) },
            item.isFavourite,
            viewModel.state.value.searchQuery
        )
        val result = viewModel.favoritesRepository.toggleFavourite(item.id, item.collectionId, !item.isFavourite)
        // A failure is logged and reported, not rethrown, and leaves the local state as it was.
        result.exceptionOrNull()?.let { throwable ->
            viewModel.analytics.logErrorGeneral(throwable)
            AppLogger.d(throwable, "toggleFavourites: id = ${item.id}")
            return
        }

        // Only a SearchResult state is changed; any other state passes through untouched.
        viewModel.setState { state ->
            if (state is SearchState.SearchResult) state.copy(
                motions = state.motions.map {
                    if (it.id == item.id) it.copy(isFavourite = !it.isFavourite) else it
                }) else state
        }
    }
}
