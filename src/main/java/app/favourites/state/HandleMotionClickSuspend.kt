/*
 * Looks up the clicked motion's category and reports the click to analytics, using the view
 * model's repository and analytics; a null category still tracks the click.
 */
package app.favourites.state

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.motion.CarouselMotion
import app.tracking.trackMotionClick
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel

internal suspend fun FavouritesViewModel.handleMotionClickSuspend(
    motion: CarouselMotion
) {
    // The lookup is keyed by collectionId, not categoryId.
    val id = motion.collectionId
    val category = collectionRepository.getCategory(id)
    trackMotionClick(
        analytics = analytics,
        positionAnalyticProperty = motion.let(::MotionAnalyticProperty),
        categoryAnalyticProperty = category?.let(::CategoryAnalyticProperty)
    )
}
