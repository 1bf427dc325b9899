/*
 * Drives the search screen by turning each SearchEvent into a state change, a navigation effect or
 * a launched job object. The init block connects the repository streams: recent searches feed a
 * read-only StateFlow, and updates to new motions refresh the flags on the current results. It
 * also sends SearchFocused, which loads the initial state. Each job and the carousel provider
 * receive this view model, so they reach the repositories, pager and debouncers through its public
 * members.
 */
package revive.app.feature.search.vm

import app.analytics.ReviveAnalytics
import androidx.lifecycle.viewModelScope
import app.collection.repository.CollectionRepository
import debounce.Debouncer
import favourites.domain.FavouritesRepository
import app.search.handlers.ClearRecentSearchesJob
import app.search.handlers.OpenCarouselProvider
import app.search.handlers.FavoriteToggleJob
import app.search.handlers.LoadInitialStateJob
import handlers.LoadSuggestionsJob
import app.search.handlers.NavigateBackProvider
import app.search.handlers.PaginationKey
import handlers.PlayMotionJob
import app.search.handlers.RemoveRecentRequestJob
import app.search.handlers.SearchJob
import handlers.SelectMotionReducer
import app.search.handlers.SetSearchQueryReducer
import app.search.handlers.SetSearchTextReducer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import suggestions.SearchSuggestion
import app.motion.CarouselMotion
import paging.Pager
import repository.SearchRepository
import search.SearchEvent
import search.SearchState
import app.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import search.SearchScreen

@HiltViewModel
class SearchViewModel @Inject constructor(
  val searchRepository: SearchRepository,
  val favoritesRepository: FavouritesRepository,
  val collectionRepository: CollectionRepository,
  val analytics: ReviveAnalytics,
) : BaseViewModel<SearchState, SearchEvent, SearchScreen>(SearchState.Initial()) {

  /**
   * Starts as null. pageLoader reads it on every call, so loading the next page does nothing until
   * a pager is assigned.
   */
  var pager: Pager<PaginationKey, CarouselMotion>? = null

  /**
   * Suggestions go through a 250 ms debounce. handleEvent cancels this debouncer's job when the
   * query becomes blank.
   */
  val suggestionsDebouncer =
    Debouncer<String, Result<List<SearchSuggestion>>>(250L, searchRepository::getSuggestions)

  val recentSearches: StateFlow<List<String>>

  val pageLoader: Debouncer<Unit, Unit>

  init {
    // The mutable flow stays private and is exposed only as recentSearches. It holds an empty list
    // until the repository emits.
    val recentQueries = MutableStateFlow<List<String>>(emptyList())
    recentSearches = recentQueries
    // The lambda reads pager when it runs, not when it is created, so a later assignment is picked
    // up.
    pageLoader = Debouncer(0L) { pager?.loadNextPage() }
    // This is sent from init, so every new instance starts loading its initial state through
    // handleEvent.
    sendEvent(SearchEvent.SearchFocused)
    // Each stored recent search is reduced to its query string.
    searchRepository
      .observeRecentSearches()
      .map { recentSearches -> recentSearches.map { it.query } }
      .onEach(recentQueries::emit)
      .launchIn(viewModelScope)
    collectionRepository
      .observeNewMotionsUpdates()
      .onEach {
        // Only results are refreshed. The copy is built from this snapshot, so any change to the
        // state made during updateNewStatus is replaced.
        when (val state = state.value) {
          is SearchState.SearchResult -> {
            val motions = collectionRepository.updateNewStatus(state.motions)
            setState { state.copy(motions = motions) }
          }
          else -> {}
        }
      }
      .launchIn(viewModelScope)
  }

  override suspend fun handleEvent(event: SearchEvent) {
    when (event) {
      is SearchEvent.SearchBackPressed -> emitEffect(NavigateBackProvider)
      is SearchEvent.SearchQueryChanged -> {
        // A blank query cancels pending suggestions and updates the state directly. Any other
        // query loads suggestions in a separate job.
        if (event.searchQuery.isBlank()) {
          suggestionsDebouncer.job?.cancel()
          setState(SetSearchQueryReducer(event.searchQuery))
        } else {
          viewModelScope.launch { LoadSuggestionsJob(this@SearchViewModel, event.searchQuery).run() }
        }
      }
      is SearchEvent.SearchClick -> {
        // Search click passes source 3, a suggestion passes 2 and a recent request passes 1.
        search(event.searchQuery, 3)
      }
      is SearchEvent.SuggestionClick -> {
        search(event.suggestion, 2)
      }
      is SearchEvent.SearchCleared -> {
        viewModelScope.launch { ClearRecentSearchesJob(this@SearchViewModel).run() }
      }
      is SearchEvent.FavoriteButtonClicked ->
        viewModelScope.launch { FavoriteToggleJob(this@SearchViewModel, event.motion).run() }
      is SearchEvent.MotionClicked -> emitEffect(OpenCarouselProvider(event.motion, this))
      is SearchEvent.RecentRequestSelected -> search(event.request, 1)
      is SearchEvent.RemoveRequestClicked ->
        viewModelScope.launch { RemoveRecentRequestJob(this@SearchViewModel, event.request).run() }
      is SearchEvent.SearchFocused -> {
        viewModelScope.launch { LoadInitialStateJob(this@SearchViewModel).run() }
      }
      is SearchEvent.LoadNextPage -> {
        // Nothing to load when the pager has no key for the next page
        if (pager?.currentKey?.cursor.isNullOrEmpty()) return
        Logger.log("loading next page, currentKey: ${pager?.currentKey}")
        viewModelScope.launch { pageLoader.load(Unit) }
      }
      is SearchEvent.PlayClicked -> {
        // The job is launched without waiting, so the selection reducer runs at once, but only
        // when results are showing.
        viewModelScope.launch { PlayMotionJob(this@SearchViewModel, event.motion).run() }
        val current = state.value as? SearchState.SearchResult
        if (current != null) {
          setState(SelectMotionReducer(current, event.motion))
        }
      }
    }
  }

  // source tells the search job where the request came from
  fun search(request: String, source: Int) {
    // A blank request cancels page loading and only updates the text.
    if (request.isBlank()) {
      pageLoader.job?.cancel()
      setState(SetSearchTextReducer(request))
    } else {
      viewModelScope.launch { SearchJob(this@SearchViewModel, request, source).run() }
    }
  }
}
