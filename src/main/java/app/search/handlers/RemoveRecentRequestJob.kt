/*
 * Deletes one recent search, then rereads the whole list rather than editing it locally, so the
 * state mirrors storage while keeping the current query. A failed reread is only logged, and the
 * state is left as it was.
 */
package app.search.handlers

import revive.app.feature.search.vm.SearchViewModel
import search.SearchState

class RemoveRecentRequestJob(private val viewModel: SearchViewModel, private val query: String) {
    suspend fun run() {
        viewModel.searchRepository.deleteRecentSearch(query)
        val result = viewModel.searchRepository.getRecentSearches()
        result.onSuccess { recentSearches ->
            viewModel.setState {
                SearchState.RecentSearches(
                    it.searchQuery,
                    recentSearches.map { it.query })
            }
        }.onFailure {
            viewModel.analytics.logErrorGeneral(it)
        }
    }
}
