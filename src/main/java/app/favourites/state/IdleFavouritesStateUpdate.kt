/*
 * Supplies the initial favourites load state, which is always Idle, as a no-argument function
 * object.
 */
package app.favourites.state

import bq.FavouritesLoadState

object IdleFavouritesStateUpdate : () -> FavouritesLoadState {
    override fun invoke(): FavouritesLoadState =
        FavouritesLoadState.Idle
}
