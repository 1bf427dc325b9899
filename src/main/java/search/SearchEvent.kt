/*
 * Lists every action the search screen can emit as a sealed Event, so a when over it must cover
 * each case; actions with no payload are singleton objects.
 */
package search

import app.motion.CarouselMotion
import mvi.Event

sealed interface SearchEvent : Event {
    data class SearchQueryChanged(val searchQuery: String) : SearchEvent
    /**
     * Carries the query at submit time, apart from the edits that SearchQueryChanged reports.
     */
    data class SearchClick(val searchQuery: String) : SearchEvent
    data class SuggestionClick(val suggestion: String) : SearchEvent
    data class MotionClicked(val motion: CarouselMotion) : SearchEvent
    data class RecentRequestSelected(val request: String) : SearchEvent
    data class RemoveRequestClicked(val request: String) : SearchEvent
    data class FavoriteButtonClicked(val motion: CarouselMotion) : SearchEvent
    data class PlayClicked(val motion: CarouselMotion) : SearchEvent
    /** Asks for the next page of results. */
    object LoadNextPage : SearchEvent
    object SearchFocused : SearchEvent
    object SearchBackPressed : SearchEvent
    object SearchCleared : SearchEvent
}
