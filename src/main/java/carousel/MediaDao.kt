package carousel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import upload.UploadTarget

/** The processed_image table: a photo's path, whether a face was found, and its order. */
@Dao
interface MediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(target: UploadTarget)
}
