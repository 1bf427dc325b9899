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

  /*
   * The members above name a motions_info table that the schema lacks. The callers' members below
   * run on new_motions_info, where published_at holds epoch seconds.
   */
  @Query("SELECT * FROM new_motions_info ORDER BY published_at DESC")
  fun observeAll(): Flow<List<NewMotionInfoEntity>>

  @Query("SELECT * FROM new_motions_info")
  suspend fun getAll(): List<NewMotionInfoEntity>

  /**
   * Only rows not yet seen go: a seen motion keeps its row until deleteAllBefore.
   */
  @Query("DELETE FROM new_motions_info WHERE is_seen = 0 AND published_at < :publishedBefore")
  suspend fun deleteNewBefore(publishedBefore: Long)

  @Query("UPDATE new_motions_info SET is_seen = 1 WHERE motion_id = :motionId")
  suspend fun markAsSeen(motionId: Long)

  @Query("DELETE FROM new_motions_info WHERE published_at < :publishedBefore")
  suspend fun deleteAllBefore(publishedBefore: Long)
}
