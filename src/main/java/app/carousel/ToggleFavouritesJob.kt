/*
 * Handles one ScreenEvent.ToggleFavourite: logs the tap to analytics, then asks the favourites
 * repository to set the motion's state, reporting any failure as a general error.
 */
package app.carousel

import analytics3.MotionAnalyticProperty
import revive.app.feature.carousel.presentation.CarouselViewModel
import screenactions.ScreenEvent

class ToggleFavouritesJob(private val viewModel: CarouselViewModel, private val event: ScreenEvent.ToggleFavourite) {

    suspend operator fun invoke() {
        // Logged before the repository call, so taps count even when the toggle fails.
        viewModel.analytics.logFavoritesTap(
            motion = MotionAnalyticProperty(event.motion),
            category = viewModel.getCategoryProperty(event.motion),
            isAdd = event.isFavourite,
            searchQuery = viewModel.screenArgs().searchQuery
        )
        val result = viewModel.favouritesRepository.toggleFavourite(
            event.motion.id,
            event.motion.collectionId,
            event.isFavourite
        )
        result.exceptionOrNull()?.run { viewModel.analytics.logErrorGeneral(this) }
    }

}
