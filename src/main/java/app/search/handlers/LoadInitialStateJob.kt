/*
 * Emits a retry effect, then loads recent searches. On success the state becomes a recent-searches
 * list with an empty query. A failure is only logged to analytics and leaves the state unchanged.
 */
package app.search.handlers

import revive.app.feature.search.vm.SearchViewModel
import search.SearchScreen
import search.SearchState

class LoadInitialStateJob(private val viewModel: SearchViewModel) {
    suspend fun run() {
        viewModel.emitEffect { SearchScreen.Retry }
        val result = viewModel.searchRepository.getRecentSearches()
        result.onSuccess { recentSearches ->
            viewModel.setState {
                SearchState.RecentSearches(
                    "",
                    recentSearches.map { it.query })
            }
        }.onFailure {
            viewModel.analytics.logErrorGeneral(it)
        }
    }
}
