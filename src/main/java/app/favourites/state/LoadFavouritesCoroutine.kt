/*
 * Streams favourites from the repository into the view state; each emitted list replaces the state
 * until the flow ends.
 */
package app.favourites.state

import revive.app.feature.profile.favourites.presentation.FavouritesViewModel

internal suspend fun FavouritesViewModel.loadFavourites() {
    favouritesRepository.findAll().collect { items ->
        setState(SetFavouritesItemsUpdate(items))
    }
}
