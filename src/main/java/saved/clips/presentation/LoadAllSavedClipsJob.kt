/*
 * Pushes each clip list the gateway emits into the view model state; it suspends while collection
 * runs.
 */
package saved.clips.presentation

import revive.app.feature.profile.clips.presentation.SavedClipsViewModel

suspend fun loadAllSavedClips(viewModel: SavedClipsViewModel) {
  viewModel.gateway.currentState().collect { clips ->
    viewModel.setState(ClipListStateUpdater(clips))
  }
}
