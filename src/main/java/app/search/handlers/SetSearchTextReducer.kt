/*
 * Turns any state into recent searches that hold the new text and the existing recent-search list.
 */
package app.search.handlers

import search.SearchState

class SetSearchTextReducer(private val query: String) : (SearchState) -> SearchState {
    override fun invoke(state: SearchState): SearchState {
        return state.run {
            SearchState.RecentSearches(query, state.recentSearches)
        }
    }
}
