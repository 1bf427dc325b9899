/*
 * Declares the suspend contract for paged motion search by tag and for search suggestions from a
 * query string.
 */
package app.data.search

import media.v1.Models
import paging.RemoteSearchResponse

interface SearchDataSource {
    suspend fun searchMotions(
        tag: String,
        cursor: String?,
        advancedFilter: Boolean,
        isPro: Boolean,
        limit: Int
    ): RemoteSearchResponse<Models.Motion>

    suspend fun searchSuggest(query: String): List<String>
}
