/*
 * Defines the favourites screen's contract: the state it renders (loading, a list of motions, or
 * empty), the user events it receives, and the one-off effects it emits. Each tap on a motion, a
 * heart or a preview carries the tapped motion, and the explore tap carries nothing.
 */
package app.favourites.contract

import app.motion.CarouselMotion

/** The favourites page: loading, the favourite motions, or none. */
sealed interface FavouritesState {
    data object Loading : FavouritesState
    data class Content(val motions: List<CarouselMotion>) : FavouritesState
    data object Empty : FavouritesState
}

sealed interface FavouritesEvent {
    data class MotionClicked(val motion: CarouselMotion) : FavouritesEvent
    data class FavouriteClicked(val motion: CarouselMotion) : FavouritesEvent
    data class PreviewClicked(val motion: CarouselMotion) : FavouritesEvent
    data object ExploreClicked : FavouritesEvent
}

sealed interface FavouritesEffect {
    data object NavigateToExplore : FavouritesEffect
    data class OpenMotion(val motion: CarouselMotion) : FavouritesEffect
}
