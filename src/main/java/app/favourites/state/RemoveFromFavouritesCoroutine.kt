/*
 * Unfavourites one carousel motion by toggling it off in the repository. Success needs no further
 * step, while a failure is reported to analytics and logged with the motion id.
 */
package app.favourites.state

import app.motion.CarouselMotion
import logging.AppLogger
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel

internal suspend fun FavouritesViewModel.removeFromFavourites(favourite: CarouselMotion) {
    val result = favouritesRepository.toggleFavourite(
        motionId = favourite.id,
        collectionId = favourite.collectionId,
        isFavourite = false,
    )

    result.exceptionOrNull()?.let { error ->
        analytics.logErrorGeneral(error)
        AppLogger.recordError(error, "removeFromFavourites: id = ${favourite.id}")
    }
}
