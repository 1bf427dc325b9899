package search.local

/** The search mapper's name for the recent_searches DAO. */
typealias RecentSearchLocalSource = search.RecentSearchLocalSource
