/*
 * Drives a category screen. It reads navigation arguments from saved state, sends itself an
 * EnterScreen event at creation, and routes each screen event to a coroutine, an effect or a
 * reducer object, most of which are handed the view model itself. Paging goes through a lazily
 * built Paginator that fetches pages of the collection remotely and writes loading, error and
 * end-reached flags into the DisplayState. collectionCursor has to be set before the paginator is
 * first reached, because its start key is read only at that moment.
 */
package revive.app.feature.category.presentation

import app.analytics.ReviveAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import category.CategoryNavArgs
import app.presentation.base.BaseViewModel
import app.billing.BillingRepository
import app.collection.cache.CachePolicy
import app.category.presentation.LoadNextPageCoroutine
import app.category.presentation.OpenSubscriptionLambda
import app.category.presentation.NavigateToMotionLambda
import app.category.presentation.SubscribeOnCollectionCoroutine
import app.category.presentation.ReplaceMotionReducer
import app.category.presentation.ToggleFavouritesCoroutine
import app.collection.repository.CollectionRepository
import app.nav.screens.CategoryScreen
import app.dispatchers.AppDispatchers
import favourites.domain.FavouritesRepository
import kotlinx.coroutines.launch
import logging.AppLogger
import paging.Paginator
import screen.DisplayState
import screen.ScreenEvent
import screen.OpenAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val collectionRepository: CollectionRepository,
    internal val favouritesRepository: FavouritesRepository,
    internal val billingRepository: BillingRepository,
    internal val analytics: ReviveAnalytics,
    val dispatchers: AppDispatchers
) : BaseViewModel<DisplayState, ScreenEvent, OpenAction>(DisplayState.IdleState) {
    /**
     * Read once at construction; the collectionId and cursor taken from here drive the first event
     * and the paging.
     */
    private val navArgs: CategoryNavArgs = CategoryScreen.argsFrom(savedStateHandle)

    /** The collection's own cursor as its cache last gave it: paging starts there when navigation passes none. */
    @Volatile internal var collectionCursor: String? = null

    /**
     * Built on first access, so the start key is fixed at that point; a later change to
     * collectionCursor does not move it.
     */
    private val paginator by lazy {
        // The start key is the navigation cursor, else collectionCursor. Each request asks
        // remotely for 20 items of navArgs.collectionId after the key, and the page's cursor
        // becomes the next key. An error replaces any state with Error, while a success only sets
        // endReached, so a page whose cursor is "" or null ends paging.
        Paginator(
            navArgs.cursor ?: collectionCursor,
            onLoadingStateChanged = { isLoading ->
                AppLogger.log("isLoading: $isLoading")
                if (isLoading) {
                    setState {
                        if (it is DisplayState.DisplayContent) {
                            it.copy(isLoading = isLoading)
                        } else {
                            // A state that is not content, such as Error, becomes IdleState once
                            // loading starts.
                            DisplayState.IdleState
                        }
                    }
                }
            },
            onRequest = {
                collectionRepository.fetchPage(
                    CachePolicy.Remotely(
                        navArgs.collectionId,
                        20, // page size
                        it,
                        true
                    )
                )
            },
            getNextKey = { _, data ->
                data.cursor
            },
            onError = {
                setState { _ -> DisplayState.Error(exception = it) }
            },
            onSuccess = { _, page ->
                // The cursor a page brings is the next page's; none ends the pages.
                setState { if (it is DisplayState.DisplayContent) it.copy(endReached = page.cursor.isNullOrEmpty()) else it }
            }
        )
    }

    init {
        // Sent through sendEvent so that the first subscription runs through the same handleEvent
        // path as later events.
        viewModelScope.launch {
            sendEvent(ScreenEvent.EnterScreen(navArgs.collectionId))
        }
    }

    /**
     * Each coroutine case launches its own job in viewModelScope, and handleEvent does not wait
     * for that job to finish.
     */
    override suspend fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.EnterScreen -> {
                viewModelScope.launch(block = SubscribeOnCollectionCoroutine(this@CategoryViewModel, event))
            }
            is ScreenEvent.LoadNextPage -> {
                viewModelScope.launch(block = LoadNextPageCoroutine(this@CategoryViewModel))
            }
            is ScreenEvent.ToggleFavourite -> {
                viewModelScope.launch(
                    block = ToggleFavouritesCoroutine(
                        event,
                        this@CategoryViewModel
                    )
                )
            }
            is ScreenEvent.MotionClick -> {
                // Clicks become effects, not state changes.
                emitEffect(
                    NavigateToMotionLambda(
                        event.motion,
                        event.index,
                        this@CategoryViewModel
                    )
                )
            }
            is ScreenEvent.UnlockClick -> {
                emitEffect(OpenSubscriptionLambda(event))
            }

            is ScreenEvent.PlayClick -> {
                // PlayClick changes nothing unless the current state is DisplayContent; that state
                // is passed to the reducer together with the motion.
                val motion = event.motion
                (state.value as? DisplayState.DisplayContent)?.let {
                    setState(ReplaceMotionReducer(it, motion))
                }
            }
        }
    }

    /**
     * paginatorOf lets module code outside the class reach the private paginator; the first call
     * creates it and so fixes its start cursor.
     */
    companion object {
        /** The paginator of [viewModel]: its cursor is the next page's, null or empty after the last page. */
        internal fun paginatorOf(viewModel: CategoryViewModel) = viewModel.paginator
    }
}
