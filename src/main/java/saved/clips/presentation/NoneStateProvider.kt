package saved.clips.presentation

/**
 * Always yields NavigateHome, whatever the current state.
 */
val NoneStateProvider: () -> SavedClipsEvent = { SavedClipsEvent.NavigateHome }
