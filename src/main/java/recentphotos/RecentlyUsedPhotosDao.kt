package recentphotos

/** The gallery's name for the recently_used_photos DAO. */
typealias RecentlyUsedPhotosDao = carousel.CacheDao
