/*
 * Declares the app's Room database as a set of abstract DAO accessors, which Room's generated
 * subclass implements. The companion keeps one instance per process, built on the first
 * getInstance call.
 */
package revive.app.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import clips.SavedClipsDao
import app.motion2.CoverDao
import app.motion2.LayoutCollectionDao
import app.motion2.MotionActorDao
import app.motion2.MotionDao
import app.motion2.MotionSourceDao
import search.RecentSearchLocalSource
import carousel.CacheDao
import carousel.MediaDao

abstract class ReviveDatabase : e5.q() {
    abstract fun coverDao(): CoverDao

    abstract fun layoutCollectionDao(): LayoutCollectionDao

    abstract fun motionActorDao(): MotionActorDao

    abstract fun motionDao(): MotionDao

    abstract fun motionSourceDao(): MotionSourceDao

    abstract fun mediaDao(): MediaDao

    abstract fun recentSearchDao(): RecentSearchLocalSource

    abstract fun cacheDao(): CacheDao

    abstract fun savedClipsDao(): SavedClipsDao

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read it on the
         * unlocked fast path.
         */
        @Volatile
        private var INSTANCE: ReviveDatabase? = null

        const val NAME = "revive_database"

        /** The one database of the app, built on first use; ReviveDatabase_Impl turns foreign keys on as it opens. */
        fun getInstance(context: Context): ReviveDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again under the lock so that two threads which both saw null build only
                // one database; the application context keeps the instance from holding an
                // Activity or other short-lived context.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, ReviveDatabase::class.java, NAME)
                    .build().also { INSTANCE = it }
            }
    }
}
