/*
 * Keeps two states: a private FavouritesViewState of the motions, and the public FavouritesState
 * that the screen observes, which is derived from it. The reducer setState updates the private
 * state, then maps Items to Content with its motions and anything else to Empty. The public state
 * stays Loading until the first reducer runs. Loading starts in init, and events arrive through
 * onEvent into handleEvent.
 */
package revive.app.feature.profile.favourites.presentation

import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.collection.repository.CollectionRepository
import app.favourites.contract.FavouritesEffect
import app.favourites.contract.FavouritesEvent
import app.favourites.contract.FavouritesState
import app.favourites.state.OpenMotionProvider
import app.favourites.state.handleMotionClickSuspend
import app.favourites.state.loadFavourites
import app.favourites.state.removeFromFavourites
import app.favourites.state.trackPlayClick
import app.presentation.base.BaseViewModel
import bq.FavouritesViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import favourites.domain.FavouritesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The favourite motions: a card opens its motion, the heart takes it off the favourites, the play
 * button and the card are logged; Explore leads to the feed.
 */
@HiltViewModel
class FavouritesViewModel @Inject constructor(
    val collectionRepository: CollectionRepository,
    val favouritesRepository: FavouritesRepository,
    val analytics: ReviveAnalytics,
) : BaseViewModel<FavouritesState, FavouritesEvent, FavouritesEffect>(FavouritesState.Loading) {

    /**
     * Starts Empty and changes only through the reducer setState below.
     */
    private var viewState: FavouritesViewState = FavouritesViewState.Empty

    init {
        viewModelScope.launch { loadFavourites() }
    }

    fun onEvent(event: FavouritesEvent) = sendEvent(event)

    /** Applies a reducer of the favourites and shows the result. */
    @JvmName("setViewState")
    internal fun setState(update: FavouritesViewState.() -> FavouritesViewState) {
        viewState = viewState.update()
        // Captures the value now, so the lambda given to the base setState maps this update even
        // if viewState changes again before that lambda runs.
        val shown = viewState
        // Ignores the previous public state, so a Loading screen becomes Content or Empty on the
        // first update.
        setState { _: FavouritesState ->
            if (shown is FavouritesViewState.Items) FavouritesState.Content(shown.motions) else FavouritesState.Empty
        }
    }

    override suspend fun handleEvent(event: FavouritesEvent) = when (event) {
        is FavouritesEvent.MotionClicked -> {
            // Suspends until the click handling completes, so the open effect is emitted only
            // after it.
            handleMotionClickSuspend(event.motion)
            emitEffect(OpenMotionProvider(event.motion))
        }
        is FavouritesEvent.FavouriteClicked -> removeFromFavourites(event.motion)
        is FavouritesEvent.PreviewClicked -> trackPlayClick(event.motion)
        FavouritesEvent.ExploreClicked -> emitEffect(FavouritesEffect.NavigateToExplore)
    }
}
