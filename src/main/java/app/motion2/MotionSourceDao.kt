package app.motion2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.NewMotionInfoEntity
import kotlinx.coroutines.flow.Flow

/**
 * The new_motions_info table; home.MotionSourceDaoImpl runs each member against its columns.
 */
@Dao
interface MotionSourceDao {
  @Query("SELECT * FROM motions_info ORDER BY creationDate DESC")
  fun observeAll(): Flow<List<NewMotionInfoEntity>>

  @Query("SELECT * FROM motions_info")
  suspend fun getAll(): List<NewMotionInfoEntity>

  /**
   * REPLACE deletes any row with the same key before inserting the new one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(sources: List<NewMotionInfoEntity>)

  @Query("DELETE FROM motions_info WHERE id = :motionId")
  suspend fun deleteNewBefore(publishedBefore: Long)

  @Query("UPDATE motions_info SET isSynced = 1 WHERE id = :motionId")
  suspend fun markAsSeen(motionId: Long)

  @Query("UPDATE motions_info SET isSynced = 0, isDeleted = 1 WHERE id = :motionId")
  suspend fun deleteAllBefore(publishedBefore: Long)
}
