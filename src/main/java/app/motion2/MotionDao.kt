package app.motion2

import androidx.room.Dao
import androidx.room.Query
import app.layout.model.MotionDataView
import entity.MotionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MotionDao : BaseDao<MotionEntity>("motion") {
  /**
   * INNER JOINs drop any motion whose origin or layout row is missing. Newest capture first.
   */
  @Query(
      """
        SELECT 
            m.*, 
            o.collectionId as layoutId, 
            o.linkedEndTimestampMs, 
            o.totalRecordingDurationAtTimeOfEntryMs, 
            o.timestampMs as originalCaptureTimestamp,
            lm.name as layoutName
        FROM motion m
        INNER JOIN origin_collection o ON m.originCollectionId = o.id
        INNER JOIN layout_collection lm ON o.collectionId = lm.id
        ORDER BY o.timestampMs DESC
    """
  )
  abstract fun observeMotions(): Flow<List<MotionDataView>>

  @Query(
      """
        SELECT o.* FROM motion m
        INNER JOIN origin_collection o ON m.originCollectionId = o.id
        WHERE o.collectionId = :collectionId
        AND m.id = :motionId
        LIMIT 1
    """
  )
  abstract fun findMotion(collectionId: Long, motionId: Long): MotionEntity?

  @Query("SELECT COUNT(*) FROM motion")
  abstract suspend fun countMotions(): Int

  /**
   * Same projection and joins as observeMotions, narrowed to one layout and motion; LIMIT 1 keeps
   * a single row.
   */
  @Query(
      """
        SELECT 
            m.*, 
            o.collectionId as layoutId, 
            o.linkedEndTimestampMs, 
            o.totalRecordingDurationAtTimeOfEntryMs, 
            o.timestampMs as originalCaptureTimestamp,
            lm.name as layoutName
        FROM motion m
        INNER JOIN origin_collection o ON m.originCollectionId = o.id
        INNER JOIN layout_collection lm ON o.collectionId = lm.id
        WHERE o.collectionId = :collectionId
        AND m.id = :motionId
        LIMIT 1
    """
  )
  abstract fun getMotionItem(collectionId: Long, motionId: Long): MotionDataView

  /**
   * Same as observeMotions, restricted to one layout and still newest capture first.
   */
  @Query(
      """
        SELECT 
            m.*, 
            o.collectionId as layoutId, 
            o.linkedEndTimestampMs, 
            o.totalRecordingDurationAtTimeOfEntryMs, 
            o.timestampMs as originalCaptureTimestamp,
            lm.name as layoutName
        FROM motion m
        INNER JOIN origin_collection o ON m.originCollectionId = o.id
        INNER JOIN layout_collection lm ON o.collectionId = lm.id
        WHERE o.collectionId = :collectionId
        ORDER BY o.timestampMs DESC
    """
  )
  abstract fun observeMotionsFor(collectionId: Long): Flow<List<MotionDataView>>

  @Query("DELETE FROM motion")
  abstract suspend fun clearMotions()
}
