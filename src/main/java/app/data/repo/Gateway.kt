package app.data.repo

import clips.SavedClip
import java.io.File
import kotlinx.coroutines.flow.Flow

/** The saved clips: the profile lists them, the animate screen saves and deletes them. */
interface Gateway {
  fun findAll(): Flow<List<SavedClip>>
  suspend fun save(clip: SavedClip): Result<SavedClip>
  suspend fun deleteByUrl(url: String): Result<Unit>

  fun currentState(): Flow<List<SavedClip>> = findAll()
  /**
   * A successful result may still hold null, which differs from failure.
   */
  suspend fun fetch(template: SavedClip): Result<SavedClip?> = save(template)
  suspend fun search(query: String): Result<Unit> = deleteByUrl(query)
  suspend fun delete(file: File): Result<Unit> = deleteByUrl(file.absolutePath)
}
