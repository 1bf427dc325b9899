/*
 * Room DAO for cover rows, extending BaseDao with the string cover and adding deleteCover, which
 * empties the table.
 */
package app.motion2

import androidx.room.Dao
import androidx.room.Query
import entity.CoverEntity

@Dao
abstract class CoverDao : BaseDao<CoverEntity>("cover") {

  @Query("DELETE FROM cover")
  abstract suspend fun deleteCover()
}
