/*
 * Switches any state to recent searches with the given query, keeping its recent-search list.
 */
package app.search.handlers

import search.SearchState

class SetSearchQueryReducer(private val query: String) : (SearchState) -> SearchState {
    override fun invoke(state: SearchState): SearchState {
        return SearchState.RecentSearches(query, state.recentSearches)
    }
}
