/*
 * Runs the DAOs of ReviveDatabase against an in-memory Room database, built fresh for each test
 * and closed after it. The entity builders fill every column from an id and a sort index, so the
 * expected rows can be rebuilt and compared with what is read back. One test opens the app's own
 * database through getInstance to check that a foreign key is enforced.
 */
package revive.app.db

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import entity.Audience
import entity.CoverEntity
import entity.LayoutCollectionEntity
import entity.MotionActorEntity
import entity.MotionEntity
import entity.NewMotionInfoEntity
import entity.SavedClipEntity
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import photos.PhotoSource
import photos.recent.RecentPhotoEntity
import search.entity.RecentSearchEntity

@RunWith(RobolectricTestRunner::class)
class ReviveDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the tests call the DAOs from runBlocking on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ReviveDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Nanoseconds are set to zero, so the entities read back can equal the ones built here, as in
     * the findMotion check.
     */
    private val published = ZonedDateTime.now().withNano(0)
    private val created = LocalDateTime.now().withNano(0)

    @After
    fun close() = db.close()

    private fun layout(id: Long, sortIndex: Int) = LayoutCollectionEntity(id, "c$id", Audience.ALL, true, sortIndex, null)

    private fun motion(id: Long, collectionId: Long, sortIndex: Int, favourite: Boolean = false) = MotionEntity(
        id, collectionId, "p$id", "v$id", "t$id", "s$id", favourite, sortIndex, false, created, published,
    )

    @Test
    fun aMotionOfAMissingCollectionFailsItsForeignKey() {
        // Opens the app's own database rather than the in-memory one and closes it at the end, so
        // the constraint is checked as the app's build sets it up.
        val opened = ReviveDatabase.getInstance(context)
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { opened.motionDao().insertAll(listOf(motion(1, 99, 0))) }
        }
        opened.close()
    }

    @Test
    fun collectionsMotionsActorsAndCoversAreStoredReadAndCleared() = runBlocking {
        db.layoutCollectionDao().insertAll(listOf(layout(1, 1), layout(2, 0)))
        val motions = db.motionDao()
        // Collection 1 gets motions 10 (favourite, sortIndex 3) and 11 (sortIndex 7); collection 2
        // gets motion 10 (sortIndex 5).
        motions.insertAll(listOf(motion(10, 1, 3, favourite = true), motion(11, 1, 7), motion(10, 2, 5)))
        db.motionActorDao().insertAll(listOf(MotionActorEntity("a", "pa", 10, 1), MotionActorEntity("b", "pb", 11, 1)))
        db.coverDao().insertAll(listOf(CoverEntity(0, 2, "cover", null, "pc", Audience.BRO, 0, created)))

        // Ids come back ordered 10 then 11, following sortIndex 3 before 7.
        assertEquals(listOf(10L, 11L), motions.observeMotionsFor(1).first().map { it.motion.id })
        assertEquals(listOf("a"), motions.observeMotionsFor(1).first()[0].actors.map { it.id })
        assertEquals(listOf(1L), motions.observeMotions().first().map { it.motion.collectionId })
        assertEquals(motion(10, 2, 5), motions.findMotion(10, 2))
        assertEquals(listOf("b"), motions.getMotionItem(11, 1)!!.actors.map { it.id })
        assertNull(motions.findMotion(11, 2))
        assertEquals(7, motions.countMotions())
        // Layout 2 (sortIndex 0) comes before layout 1 (sortIndex 1).
        assertEquals(listOf(2L, 1L), db.layoutCollectionDao().observeSortedLayouts().first().map { it.layoutCollection.id })
        assertEquals(Audience.BRO, db.layoutCollectionDao().observeSortedLayoutCovers().first()[0].collections.single().audience)

        motions.updateMotion(motion(11, 1, 7, favourite = true))
        assertEquals(2, motions.observeMotions().first().size)
        db.layoutCollectionDao().updateCursor(1, "next-page")
        assertEquals("next-page", db.layoutCollectionDao().getLayoutWithMotions(1)!!.layoutCollection.cursor)

        db.motionActorDao().clearMotionActors()
        motions.clearMotions()
        db.coverDao().deleteCover()
        // Only layout 2 is listed, and afterwards getAll returns only layout 2.
        db.layoutCollectionDao().reorderLayouts(listOf(2))
        assertEquals(emptyList<MotionEntity>(), motions.getAll())
        assertNull(motions.countMotions())
        assertEquals(listOf(2L), db.layoutCollectionDao().getAll().map { it.id })
    }

    @Test
    fun newMotionsAreStoredMarkedSeenAndPurgedByAge() = runBlocking {
        val dao = db.motionSourceDao()
        // Motions 1 and 2 are unseen, with values 100 and 300; motion 3 has value 50 and is marked
        // seen on the next line.
        dao.insertSources(listOf(NewMotionInfoEntity(1, false, 100), NewMotionInfoEntity(2, false, 300), NewMotionInfoEntity(3, false, 50)))
        dao.markAsSeen(3)
        // Removes only unseen entries below 200, which is motion 1; motion 3 stays because it is
        // seen, though its value is 50.
        dao.deleteNewBefore(200)
        assertEquals(listOf(NewMotionInfoEntity(2, false, 300), NewMotionInfoEntity(3, true, 50)), dao.observeAll().first())
        // Removes every entry below 200 whether seen or not, so motion 3 goes and only motion 2
        // stays.
        dao.deleteAllBefore(200)
        assertEquals(listOf(2L), dao.getAll().map { it.motionId })
    }

    @Test
    fun savedClipsRecentSearchesAndRecentPhotosAreWrittenAndRead() = runBlocking {
        val clips = db.savedClipsDao()
        // A null id lets the insert assign one, and the assigned id is used to build the expected
        // row.
        val id = clips.insert(SavedClipEntity(null, "file://clip.mp4", 720, 1280, 10, 1, 5))
        assertEquals(listOf(SavedClipEntity(id, "file://clip.mp4", 720, 1280, 10, 1, 5)), clips.observeAll().first())
        assertEquals(1L to 10L, clips.getAll().single().let { it.collectionId to it.clipId })
        clips.deleteByUrl("file://clip.mp4")
        assertEquals(0, clips.getAll().size)

        val searches = db.recentSearchDao()
        searches.insert(RecentSearchEntity("cat", 1))
        searches.insert(RecentSearchEntity("dog", 2))
        // Inserting cat again, with 3, leaves one cat row ahead of dog (2) rather than two.
        searches.insert(RecentSearchEntity("cat", 3))
        assertEquals(listOf("cat", "dog"), searches.getRecentSearchEntities().map { it.query })
        searches.delete("cat")
        assertEquals(listOf("dog"), searches.observeRecentSearchEntities().first().map { it.query })
        searches.clearAll()
        assertTrue(searches.getRecentSearchEntities().isEmpty())

        val photos = db.cacheDao()
        photos.insert(RecentPhotoEntity("content://1", 1, PhotoSource.NATIVE_GALLERY))
        photos.insert(RecentPhotoEntity("content://2", 2, null))
        // Removes only the listed path; the gallery photo stays.
        photos.removeByPaths(listOf("content://2"))
        assertEquals(listOf(RecentPhotoEntity("content://1", 1, PhotoSource.NATIVE_GALLERY)), photos.getAll())
    }
}
