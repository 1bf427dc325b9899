package app.data.repo

import clips.SavedClip

interface Gateway {
  fun currentState(): Any
  /**
   * A successful result may still hold null, which differs from failure.
   */
  suspend fun fetch(template: SavedClip): Result<SavedClip?>
  suspend fun search(query: String): Result<Unit>
}
