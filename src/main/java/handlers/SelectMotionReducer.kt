package handlers

import app.motion.CarouselMotion
import search.SearchState

/** Selects [motion] among the results (the one that plays), or clears the selection if it was selected. */
class SelectMotionReducer(
    private val state: SearchState.SearchResult,
    private val motion: CarouselMotion,
) : (SearchState) -> SearchState {
    override fun invoke(current: SearchState): SearchState = state.copy(
        motions = state.motions.map { it.copy(isSelected = it.id == motion.id && !motion.isSelected) }
    )
}
