/*
 * Turns a stored RecentSearchEntity into a RecentSearch, keeping its query and timestamp.
 */
package search.data

import app.util.counter.RecentSearch
import search.entity.RecentSearchEntity

class RecentSearchEntityMapper {
    fun map(entity: RecentSearchEntity) = RecentSearch(entity.query, entity.timestamp)
}
