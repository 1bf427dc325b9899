/*
 * Toggles a motion's favourite status through the repository; on failure the error goes to
 * analytics and the debug log, and success needs no further action.
 */
package app.category.presentation

import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import revive.app.feature.category.presentation.CategoryViewModel
import screen.ScreenEvent

internal suspend fun CategoryViewModel.toggleFavourites(event: ScreenEvent.ToggleFavourite) {
    val result = favouritesRepository.toggleFavourite(
        event.motion.id,
        event.motion.collectionId,
        event.isFavourite
    )
    // Failures are read from the returned result rather than caught, so nothing is thrown here.
    result
        .exceptionOrNull()
        ?.apply {
            analytics.logErrorGeneral(this)
            AppLogger.d(this, "toggleFavourites: id = " + event.motion.id)
        }
}

internal fun ToggleFavouritesCoroutine(event: ScreenEvent.ToggleFavourite, viewModel: CategoryViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.toggleFavourites(event) }
