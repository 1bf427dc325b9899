package carousel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import photos.recent.RecentPhotoEntity

/** The recently_used_photos table. */
@Dao
interface CacheDao {
    @Query("SELECT * FROM recently_used_photos")
    suspend fun getAll(): List<RecentPhotoEntity>

    /** A photo used again replaces its row, so its usedAt moves forward. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(photo: RecentPhotoEntity)

    @Query("DELETE FROM recently_used_photos WHERE file_path IN (:paths)")
    suspend fun removeByPaths(paths: List<String>)
}
