package saved.clips.presentation

/** The saved clip under the name the saved-clips screen uses. */
typealias SavedClip = model.SavedClip

sealed interface ZalnoZaState {
    data object Loading : ZalnoZaState
    data class Loaded(val clips: List<SavedClip>) : ZalnoZaState
    data object Empty : ZalnoZaState
}

sealed interface ZalnoZaAction {
    data class ClipSelected(val clip: SavedClip) : ZalnoZaAction
    data object ExploreClicked : ZalnoZaAction
}

sealed interface ZalnoZaEvent {
    data object NavigateHome : ZalnoZaEvent
    data class OpenResult(val clip: SavedClip) : ZalnoZaEvent
}
