package search.data

import app.util.counter.RecentSearch

/** The recent searches as stored, read once. */
interface RecentSearchSource {
    fun getRecentSearches(): List<RecentSearch>
}
