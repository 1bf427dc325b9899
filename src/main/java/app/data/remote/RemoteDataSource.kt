package app.data.remote

import app.collection.layout.PagedResources
import app.motion.CarouselMotion
import app.util.counter.RecentSearch
import suggestions.SearchSuggestion

interface RemoteDataSource {
    suspend fun getSuggestions(query: String): Result<List<SearchSuggestion>>

    suspend fun getRecentSearches(): Result<List<RecentSearch>>

    /**
     * Lookups report failure inside Result; clearRecentSearches and deleteRecentSearch return Unit, so callers receive no
     * outcome value.
     */
    suspend fun searchMotions(query: String, cursor: String): Result<PagedResources<CarouselMotion>>

    suspend fun clearRecentSearches(): Unit

    suspend fun deleteRecentSearch(query: String): Unit
}
