/*
 * Defines the saved clips screen's states, the user actions the view model takes, and the
 * navigation events it emits.
 */
package saved.clips.presentation

import model.SavedClip

sealed interface SavedClipsState {
    data object Loading : SavedClipsState
    data class Loaded(val clips: List<SavedClip>) : SavedClipsState
    data object Empty : SavedClipsState
}

sealed interface SavedClipsAction {
    data class ClipSelected(val clip: SavedClip) : SavedClipsAction
    data object ExploreClicked : SavedClipsAction
}

sealed interface SavedClipsEvent {
    data object NavigateHome : SavedClipsEvent
    data class OpenResult(val clip: SavedClip) : SavedClipsEvent
}
