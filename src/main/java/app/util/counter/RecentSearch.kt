package app.util.counter

/** A query searched before, and when it was last searched (epoch milliseconds). */
data class RecentSearch(val query: String, val timestamp: Long)
