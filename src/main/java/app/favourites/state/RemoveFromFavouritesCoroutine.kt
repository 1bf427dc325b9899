package app.favourites.state

import app.motion.CarouselMotion as Motion
import logging.AppLogger
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel

internal suspend fun FavouritesViewModel.removeFromFavourites(favourite: Motion) {
    val result = pagingSource.toggleFavourite(
        motionId = favourite.id,
        collectionId = favourite.categoryId,
        isFavourite = false,
    )

    // A failure is only reported and logged. Nothing is rethrown, so the caller never sees the
    // error.
    result.exceptionOrNull()?.let { error ->
        analytics.logErrorGeneral(error)
        AppLogger.recordError(error, "removeFromFavourites: id = ${favourite.id}")
    }
}
