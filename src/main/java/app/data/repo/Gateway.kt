package app.data.repo

import model.SavedClip
import java.io.File
import kotlinx.coroutines.flow.Flow

/** The saved clips: the profile lists them, the animate screen saves and deletes them. */
interface Gateway {
  fun findAll(): Flow<List<SavedClip>>
  suspend fun save(clip: SavedClip): Result<SavedClip>
  suspend fun deleteByUrl(url: String): Result<Unit>

  fun currentState(): Flow<List<SavedClip>> = findAll()
  suspend fun delete(file: File): Result<Unit> = deleteByUrl(file.absolutePath)
}
