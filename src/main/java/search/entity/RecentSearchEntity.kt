package search.entity

/** One row of recent_searches: a query and when it was last searched (epoch milliseconds). */
data class RecentSearchEntity(
    val query: String,
    val timestamp: Long,
)
