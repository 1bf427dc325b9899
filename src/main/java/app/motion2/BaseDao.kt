package app.motion2

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import i5.e_2

/**
 * Members every table DAO shares; each DAO passes its own table name.
 */
abstract class BaseDao<T>(private val tableName: String) {
  /** Runs a caller's query; columns the query leaves out read as defaults. */
  @RawQuery
  abstract suspend fun getAll(query: e_2): List<T>

  suspend fun getAll(): List<T> = getAll(e_2("SELECT * FROM $tableName"))

  /** REPLACE overwrites a row whose key is already stored. */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract suspend fun insertAll(items: List<T>)
}
