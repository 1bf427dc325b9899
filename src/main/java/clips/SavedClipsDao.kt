/*
 * Room DAO for saved_clip: one-shot and observed reads of every row, an insert that returns the
 * new row's id, and a delete of every row with a given video URL.
 */
package clips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.SavedClipEntity
import kotlinx.coroutines.flow.Flow

/** The saved_clip table. */
@Dao
interface SavedClipsDao {
    @Query("SELECT * FROM saved_clip")
    suspend fun getAll(): List<SavedClipEntity>

    @Query("SELECT * FROM saved_clip")
    fun observeAll(): Flow<List<SavedClipEntity>>

    /** Returns the id given to the new row. */
    @Insert
    suspend fun insert(clip: SavedClipEntity): Long

    @Query("DELETE FROM saved_clip WHERE video_url = :url")
    suspend fun deleteByUrl(url: String)
}
