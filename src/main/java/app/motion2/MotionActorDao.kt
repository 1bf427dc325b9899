/*
 * Room DAO for motion_actor rows: it fetches the actors whose id is in a list and empties the
 * table.
 */
package app.motion2

import androidx.room.Dao
import androidx.room.Query
import entity.MotionActorEntity

@Dao
abstract class MotionActorDao : BaseDao<MotionActorEntity>("motion_actor") {
  @Query("SELECT * FROM motion_actor WHERE id IN (:ids)")
  abstract suspend fun findActorsByIds(motionIds: List<Long>): List<MotionActorEntity>

  @Query("DELETE FROM motion_actor")
  abstract suspend fun clearMotionActors()
}
