/*
 * Room DAO for motion rows. The view queries go from motion to origin_collection by
 * originCollectionId, then to layout_collection by collectionId, using INNER JOINs, so a motion
 * that lacks either row is left out. They add layoutId, the origin's timing fields and layoutName.
 * Writes go through @Update on an existing row, and fetchMotion runs a raw query through the
 * inherited getAll.
 */
package app.motion2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import app.layout.model.MotionDataView
import entity.MotionEntity
import i5.e_2
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MotionDao : BaseDao<MotionEntity>("motion") {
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
  /**
   * Newest first by the origin's timestampMs; the Flow emits again when any joined table changes.
   */
  abstract fun observeMotions(): Flow<List<MotionDataView>>

  @Query(
      """
        SELECT m.* FROM motion m
        INNER JOIN origin_collection o ON m.originCollectionId = o.id
        WHERE o.collectionId = :collectionId
        AND m.id = :motionId
        LIMIT 1
    """
  )
  /**
   * Scopes the motion id to one collection through its origin. LIMIT 1 keeps at most one row, and
   * the result is null when none matches.
   */
  abstract fun findMotion(motionId: Long, collectionId: Long): MotionEntity?

  @Query("SELECT COUNT(*) FROM motion")
  abstract suspend fun countMotions(): Int?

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
  /**
   * Same row shape as observeMotions, for one motion. It is also null when that motion's origin or
   * layout row is missing.
   */
  abstract fun getMotionItem(motionId: Long, collectionId: Long): MotionDataView?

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

  /** Writes the motion over its row, matched by (id, collection_id); MotionDaoImpl names it insert. */
  @Update
  abstract suspend fun insert(motion: MotionEntity)

  suspend fun updateMotion(motion: MotionEntity) = insert(motion)

  /** The first stored motion with this id, in any collection. */
  suspend fun fetchMotion(id: Long): MotionEntity? =
      getAll(e_2("SELECT * FROM motion WHERE id = ? LIMIT 1", arrayOf(id))).firstOrNull()
}
