package search.data

import kotlinx.coroutines.flow.Flow
import app.util.counter.RecentSearch
import search.entity.RecentSearchEntity

/** The recent searches kept on the device, in the recent_searches table. */
class SearchLocalStore(private val mapper: RecentSearchMapper) {

    fun getRecentSearches(): List<RecentSearch> = mapper.getRecentSearches()

    fun observeRecentSearches(): Flow<List<RecentSearch>> =
        RecentSearchesFlow(mapper.source.observeRecentSearchEntities(), mapper)

    /** Stores [query] as searched now. */
    suspend fun saveSearch(query: String) =
        mapper.source.insert(RecentSearchEntity(query, System.currentTimeMillis()))

    suspend fun delete(query: String) = mapper.source.delete(query)

    suspend fun clearAll() = mapper.source.clearAll()
}
