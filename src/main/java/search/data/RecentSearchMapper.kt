/*
 * Reads the stored entities from the local source and maps each one to a RecentSearch, keeping
 * their order.
 */
package search.data

import app.util.counter.RecentSearch
import search.RecentSearchLocalSource

class RecentSearchMapper(
    val source: RecentSearchLocalSource,
    val entityMapper: RecentSearchEntityMapper
) : RecentSearchSource {

    override fun getRecentSearches(): List<RecentSearch> =
        source.getRecentSearchEntities().map { entityMapper.map(it) }
}
