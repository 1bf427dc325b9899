/*
 * Models each phase of the search screen as a sealed State; every phase keeps the query and recent
 * searches, while the suggestion and result phases add their own lists.
 */
package search

import android.support.v4.media.a_2
import app.motion.CarouselMotion
import mvi.State
import suggestions.SearchSuggestion

sealed interface SearchState : State {
    val searchQuery: String
    val recentSearches: List<String>

    /**
     * Both fields default to empty, so Initial() can be built with no arguments.
     */
    data class Initial(
        override val searchQuery: String = "",
        override val recentSearches: List<String> = emptyList()
    ) : SearchState

    data class RecentSearches(
        override val searchQuery: String,
        override val recentSearches: List<String>,
    ) : SearchState

    data class DisplaySuggestions(
        override val searchQuery: String,
        override val recentSearches: List<String>,
        val searchSuggestions: List<SearchSuggestion>
    ) : SearchState

    data class Searching(
        override val searchQuery: String,
        override val recentSearches: List<String>
    ) : SearchState

    /**
     * Holds the found motions with an Int type; equality, hashCode and copy still use all four
     * fields, and only toString is replaced.
     */
    data class SearchResult(
        override val searchQuery: String,
        override val recentSearches: List<String>,
        val motions: List<CarouselMotion>,
        val type: Int
    ) : SearchState {
        // The type is printed by name rather than by its number
        override fun toString(): String = "SearchResult(" +
                "searchQuery=$searchQuery, " +
                "recentSearches=$recentSearches, " +
                "motions=$motions, " +
                "type=${a_2.o(type)})"
    }
}
