/*
 * Reads and writes layout_collection rows through Room. The observe queries return Flows that Room
 * re-runs whenever a table they read changes, so collectors get a fresh list after each write. The
 * one-shot members without suspend block their calling thread. The detail queries join each layout
 * to its origin_collection row by originId with a LEFT JOIN, so a layout with no origin still
 * comes back with null origin fields. updateCursor and getCursor share the cursor column as one
 * stored value per layout.
 */
package app.motion2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.layout.model.LayoutCoverCollectionDataView
import app.layout.model.LayoutMotionCollectionDataView
import entity.LayoutCollectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LayoutCollectionDao : BaseDao<LayoutCollectionEntity>("layout_collection") {
  @Query(
      """
        SELECT * 
        FROM layout_collection 
        ORDER BY positionIndex ASC
    """
  )
  abstract fun observeLayouts(): Flow<List<LayoutMotionCollectionDataView>>

  /**
   * totalDuration sums durationMs over this layout's items with isCover = 1: cover items of 1000
   * and 2500 ms give 3500. With no such items SUM is null, and COALESCE turns that into 0.
   */
  @Transaction
  @Query(
      """
        SELECT 
            lm.id as layoutId, 
            lm.name, 
            lm.isEnabled, 
            lm.isPinLocked,
            COALESCE((SELECT SUM(durationMs) FROM layout_item WHERE collectionId = lm.id AND isCover = 1), 0) as totalDuration,
            o.totalRecordingDurationAtTimeOfEntryMs, 
            o.linkedEndTimestampMs, 
            o.timestampMs as originalCaptureTimestamp
        FROM layout_collection lm
        LEFT JOIN origin_collection o ON lm.originId = o.id
        ORDER BY lm.positionIndex ASC
    """
  )
  abstract fun observeLayoutItems(): Flow<List<LayoutCoverCollectionDataView>>

  @Query("DELETE FROM layout_collection")
  abstract suspend fun deleteLayouts()

  /**
   * Not suspend: Room rejects it on the main thread unless the database allows main-thread
   * queries.
   */
  @Query("UPDATE layout_collection SET name = :name WHERE id = :id")
  abstract fun renameLayout(id: Long, name: String)

  @Query("select name from layout_collection where id=:id")
  abstract fun getLayoutName(id: Long): String

  @Transaction
  @Query(
      """
    SELECT 
        lm.id as layoutId, 
        lm.name, 
        lm.isEnabled, 
        lm.isPinLocked,
        0 as totalDuration,
        o.totalRecordingDurationAtTimeOfEntryMs, 
        o.linkedEndTimestampMs, 
        o.timestampMs as originalCaptureTimestamp
    FROM layout_collection lm
    LEFT JOIN origin_collection o ON lm.originId = o.id
    WHERE lm.id = :id
"""
  )
  /**
   * Unlike observeLayoutItems, this query fixes totalDuration at 0. The result is null when no
   * layout has this id.
   */
  abstract fun getLayoutDetails(id: Long): LayoutMotionCollectionDataView?

  @Query("SELECT * FROM layout_collection WHERE id = :id")
  abstract suspend fun findLayout(id: Long): LayoutCollectionEntity?

  @Query("DELETE FROM layout_collection WHERE id NOT IN (:layoutOrder)")
  abstract suspend fun reorderLayouts(layoutOrder: List<Long>)

  /*
   * The given SQL above names columns and tables the schema lacks (positionIndex, name,
   * layout_item, origin_collection). The callers' members below run on the schema's own columns.
   */
  @Transaction
  @Query("SELECT * FROM layout_collection ORDER BY sort_index ASC")
  abstract fun observeSortedLayouts(): Flow<List<LayoutMotionCollectionDataView>>

  @Transaction
  @Query("SELECT * FROM layout_collection ORDER BY sort_index ASC")
  abstract fun observeSortedLayoutCovers(): Flow<List<LayoutCoverCollectionDataView>>

  /**
   * Returns null when no layout has this id.
   */
  @Transaction
  @Query("SELECT * FROM layout_collection WHERE id = :id")
  abstract fun getLayoutWithMotions(id: Long): LayoutMotionCollectionDataView?

  /**
   * cursor holds the layout's next-page cursor.
   */
  @Query("UPDATE layout_collection SET cursor = :cursor WHERE id = :id")
  abstract fun updateCursor(id: Long, cursor: String?)

  /**
   * Null both when the layout's cursor is null and when no layout has this id.
   */
  @Query("SELECT cursor FROM layout_collection WHERE id = :id")
  abstract fun getCursor(id: Long): String?
}
