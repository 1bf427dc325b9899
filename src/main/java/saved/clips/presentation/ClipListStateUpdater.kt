/*
 * Turns a clip list into screen state and ignores the old state: an empty list gives Empty, and
 * any other list gives Loaded with that list.
 */
package saved.clips.presentation

import model.SavedClip

class ClipListStateUpdater(private val clips: List<SavedClip>) :
    (SavedClipsState) -> SavedClipsState {
  override fun invoke(state: SavedClipsState): SavedClipsState {
    if (clips.isEmpty()) {
      return SavedClipsState.Empty
    }
    return SavedClipsState.Loaded(clips)
  }
}
