package home.presentation.state

import kotlinx.coroutines.CoroutineScope
import revive.app.feature.home.presentation.HomeViewModel
import timber.log.Timber
import ui.screen.DetailEvent.ToggleFavourite

class ToggleFavouritesCoroutine(
    val event: ToggleFavourite,
    val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * toggleFavourite reports failure through its result. Failures are logged and tracked but not
     * rethrown, and no UI state is changed here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favouritesRepository.toggleFavourite(
            event.motion.id,
            event.motion.collectionId,
            event.isFavourite
        ).onFailure { throwable ->
            viewModel.analytics.logErrorGeneral(throwable)
            Timber.e(throwable, "toggleFavourites: id = ${event.motion.id}")
        }
    }
}
