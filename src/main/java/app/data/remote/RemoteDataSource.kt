package app.data.remote

import app.collection.layout.PagedResources
import app.motion.CarouselMotion
import app.util.counter.RecentSearch
import suggestions.SearchSuggestion

interface RemoteDataSource {
    suspend fun loadItems(query: String): Result<List<SearchSuggestion>>

    suspend fun loadCategories(): Result<List<RecentSearch>>

    /**
     * Lookups report failure inside Result; refresh and delete return Unit, so callers receive no
     * outcome value.
     */
    suspend fun loadDetails(collection: String, id: String): Result<PagedResources<CarouselMotion>>

    suspend fun refresh(): Unit

    suspend fun delete(id: String): Unit
}
