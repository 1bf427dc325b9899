package app.motion2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.NewMotionInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MotionSourceDao {
  /**
   * Rows flagged isDeleted are still included here and in getAllSources.
   */
  @Query("SELECT * FROM motions_info ORDER BY creationDate DESC")
  fun observeSources(): Flow<List<NewMotionInfoEntity>>

  @Query("SELECT * FROM motions_info")
  suspend fun getAllSources(): List<NewMotionInfoEntity>

  /**
   * REPLACE deletes any row with the same key before inserting the new one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertSources(sources: List<NewMotionInfoEntity>)

  @Query("DELETE FROM motions_info WHERE id = :motionId")
  suspend fun deleteSource(motionId: Long)

  @Query("UPDATE motions_info SET isSynced = 1 WHERE id = :motionId")
  suspend fun markSynced(motionId: Long)

  /**
   * Soft delete: the row stays, flagged deleted and marked unsynced, unlike deleteSource.
   */
  @Query("UPDATE motions_info SET isSynced = 0, isDeleted = 1 WHERE id = :motionId")
  suspend fun markDeleted(motionId: Long)
}
