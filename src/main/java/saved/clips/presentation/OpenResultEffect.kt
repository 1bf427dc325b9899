/*
 * Holds one clip and, when invoked, wraps it in an OpenResult event.
 */
package saved.clips.presentation

import model.SavedClip

class OpenResultEffect(private val clip: SavedClip) : () -> SavedClipsEvent {
  override fun invoke(): SavedClipsEvent {
    return SavedClipsEvent.OpenResult(clip)
  }
}
