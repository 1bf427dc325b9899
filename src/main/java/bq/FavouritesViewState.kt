package bq

import app.motion.CarouselMotion

/** The favourites as the view model's reducers build them. */
sealed interface FavouritesViewState {
    data object Empty : FavouritesViewState
    data class Items(val motions: List<CarouselMotion>) : FavouritesViewState
}

/** Where loading the favourites stands. */
sealed interface FavouritesLoadState {
    data object Idle : FavouritesLoadState
}
