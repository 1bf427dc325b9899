/*
 * Logs a play tap for a favourite motion together with its collection's category. A missing
 * category is sent as null, and the query is always null.
 */
package app.favourites.state

import app.motion.CarouselMotion
import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel

internal suspend fun FavouritesViewModel.trackPlayClick(item: CarouselMotion) {
    val category = collectionRepository.getCategory(item.collectionId)

    analytics.logContentPlayTap(
        motion = MotionAnalyticProperty(item),
        category = category?.let(::CategoryAnalyticProperty),
        query = null,
    )
}
