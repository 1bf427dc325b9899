/*
 * A state update that ignores the previous favourites view state and derives the next one only
 * from the given list.
 */
package app.favourites.state

import bq.FavouritesViewState
import app.motion.CarouselMotion

internal class SetFavouritesItemsUpdate(
    private val items: List<CarouselMotion>,
) : (FavouritesViewState) -> FavouritesViewState {
    override fun invoke(state: FavouritesViewState): FavouritesViewState {
        return when {
            // An empty list maps to Empty, never to Items with an empty list.
            items.isEmpty() -> FavouritesViewState.Empty
            else -> FavouritesViewState.Items(items)
        }
    }
}
