/*
 * Declares the Room access to recent_searches: one blocking read and one observed read of the same
 * newest-first select, an insert that replaces a conflicting row, a delete of one query's rows and
 * a delete of every row.
 */
package search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import search.entity.RecentSearchEntity

/** The recent_searches table, newest first. */
@Dao
interface RecentSearchLocalSource {
    @Query("SELECT * FROM recent_searches ORDER BY timestamp DESC")
    fun getRecentSearchEntities(): List<RecentSearchEntity>

    /**
     * Unlike the read above, this Flow emits the list again after each change to recent_searches.
     */
    @Query("SELECT * FROM recent_searches ORDER BY timestamp DESC")
    fun observeRecentSearchEntities(): Flow<List<RecentSearchEntity>>

    /** Searching a query again replaces its row with the new timestamp. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: RecentSearchEntity)

    @Query("DELETE FROM recent_searches WHERE `query` = :query")
    suspend fun delete(query: String)

    @Query("DELETE FROM recent_searches")
    suspend fun clearAll()
}
