package handlers

import revive.app.feature.search.vm.SearchViewModel
import search.SearchState

/** Shows the suggestions for [query] once the debouncer lets the lookup through; a failure is logged. */
class LoadSuggestionsJob(private val viewModel: SearchViewModel, private val query: String) {
    suspend fun run() {
        viewModel.suggestionsDebouncer.load(query)
            .onSuccess { suggestions ->
                viewModel.setState { SearchState.DisplaySuggestions(query, it.recentSearches, suggestions) }
            }
            .onFailure { viewModel.analytics.logErrorGeneral(it) }
    }
}
