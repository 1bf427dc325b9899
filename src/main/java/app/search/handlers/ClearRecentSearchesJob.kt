/*
 * Clears the stored recent searches, then sets the state to an empty recent-searches list while
 * keeping the current query.
 */
package app.search.handlers

import revive.app.feature.search.vm.SearchViewModel
import search.SearchState

class ClearRecentSearchesJob(private val viewModel: SearchViewModel) {
    suspend fun run() {
        viewModel.searchRepository.clearRecentSearches()
        viewModel.setState { current -> SearchState.RecentSearches(current.searchQuery, emptyList()) }
    }
}
