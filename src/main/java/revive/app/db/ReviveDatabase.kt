package revive.app.db

import androidx.room.RoomDatabase
import history.SavedClipsDao
import app.motion2.CoverDao
import app.motion2.LayoutCollectionDao
import app.motion2.MotionActorDao
import app.motion2.MotionDao
import app.motion2.MotionSourceDao
import search.RecentSearchLocalSource
import storage.CacheDao
import storage.MediaDao

/**
 * Room generates the concrete subclass. Each abstract function becomes an accessor for one DAO.
 */
abstract class ReviveDatabase : RoomDatabase() {
    abstract fun collectionDao(): CoverDao

    abstract fun categoryDao(): LayoutCollectionDao

    abstract fun favouriteDao(): MotionActorDao

    abstract fun imageDao(): MotionDao

    abstract fun billingDao(): MotionSourceDao

    abstract fun mediaDao(): MediaDao

    abstract fun searchDao(): RecentSearchLocalSource

    abstract fun cacheDao(): CacheDao

    abstract fun historyDao(): SavedClipsDao

    companion object {
        /**
         * Volatile, so a write from one thread is seen by reads on other threads.
         */
        @Volatile
        private var INSTANCE: ReviveDatabase? = null
    }
}
