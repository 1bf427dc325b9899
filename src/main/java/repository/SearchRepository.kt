package repository

import app.data.remote.RemoteDataSource
import app.util.counter.RecentSearch
import kotlinx.coroutines.flow.Flow

/** Search as the search screen calls it: suggestions, results by page, and the recent searches. */
interface SearchRepository : RemoteDataSource {
    /** The recent searches, newest first, again on each change. */
    fun observeRecentSearches(): Flow<List<RecentSearch>>
}
