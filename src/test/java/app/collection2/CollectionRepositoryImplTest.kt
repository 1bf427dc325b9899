/*
 * Runs CollectionRepositoryImpl end to end. An in-process gRPC server built from BackendStandIn,
 * seeded with two collections, answers the remote data source, and an in-memory Room database
 * backs the local, new-motions and favourites data sources. Most tests first call warmUp("main")
 * to fill the cache. They then read through observeCollection, fetchPage, loadCollection or
 * readMotion and check ids, cursors and flags. FavouritesRepositoryImpl is built over the same
 * motionDao, so favourites it writes are what the repository later reads back.
 */
package app.collection2

import androidx.room.Room
import app.collection.CollectionLocalDataSourceImpl
import app.collection.NewMotionsDataSourceImpl
import app.collection.cache.CachePolicy
import app.config.HomeRemoteConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.favourites.data.FavouritesLocalDataSourceImpl
import app.motion.CarouselMotion
import app.remoteconfig.ConfigSource
import favourites.data.FavouritesRepositoryImpl
import firebase.config.FirebaseConfigSource
import grpc.GrpcChannelProvider
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.CollectionRemoteDataSourceImpl
import revive.app.db.ReviveDatabase
import server.BackendStandIn
import server.Seed
import server.SeedCollection
import server.SeedCover
import server.SeedMotion

/** CollectionRepositoryImpl with its real data sources: the in-process backend stand-in and a Room database. */
@RunWith(RobolectricTestRunner::class)
class CollectionRepositoryImplTest {
    /**
     * Epoch seconds that every seeded publish time is measured from. With the assertions below,
     * motions 1 or 2 hours old count as new, and motions 30 or 40 days old do not.
     */
    private val now = ZonedDateTime.now().toEpochSecond()
    /**
     * Each seeded motion gets strings derived from its id, such as "m11" and "s11", one "p11"
     * entry, and a publish time hoursAgo * 3600 seconds before now.
     */
    private fun motion(id: Long, hoursAgo: Long, isPro: Boolean = false) =
        SeedMotion(id, "m$id", "s$id", emptyList(), now - hoursAgo * 3600, listOf("p$id"), isPro)

    // Collection 2 holds 14 motions: the main layout brings the first 10 and the cursor "10".
    private val backend = BackendStandIn(Seed(listOf(
        SeedCollection(1, "Trending", 1, true, SeedCover(100, "Week", "", "http://localhost/100.webp"),
            listOf(motion(11, 1), motion(12, 24 * 30), motion(13, 2, isPro = true))),
        SeedCollection(2, "Big", 3, false, null, (21L..34L).map { motion(it, 24 * 40) }),
    ), emptyList()))
    /**
     * A generated name gives each test instance its own server, so no two tests share seeded or
     * cached state.
     */
    private val name = InProcessServerBuilder.generateName()
    /**
     * directExecutor runs server calls on the calling thread, so each remote call has finished by
     * the time runBlocking resumes.
     */
    private val server = backend.addTo(InProcessServerBuilder.forName(name).directExecutor()).build().start()
    /**
     * The empty list means the channel gets no client interceptors, so no sign-in or header setup
     * is needed here.
     */
    private val channel = GrpcChannelProvider(InProcessChannelBuilder.forName(name).directExecutor(), emptyList()).channel
    /**
     * Main-thread queries are allowed because the tests query the DAOs from the runBlocking test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ReviveDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dispatchers = AppDispatchers()
    private val scope = AppCoroutineScope(dispatchers)
    /**
     * lateinit because the config source's provider lambda refers back to homeConfig. The lambda
     * must not run before the assignment on the next line has finished.
     */
    private lateinit var homeConfig: HomeRemoteConfig
    /**
     * run keeps the homeConfig assignment ahead of the repository that needs it, inside a single
     * field initialiser.
     */
    private val repository = run {
        homeConfig = HomeRemoteConfig(FirebaseConfigSource(scope) { setOf<ConfigSource>(homeConfig) })
        CollectionRepositoryImpl(
            CollectionLocalDataSourceImpl(db.layoutCollectionDao(), db.motionDao(), db.motionActorDao(), db.coverDao(), db.savedClipsDao()),
            NewMotionsDataSourceImpl(db.motionSourceDao(), homeConfig),
            CollectionRemoteDataSourceImpl(channel),
            dispatchers,
            scope,
        )
    }
    /**
     * Shares db.motionDao with the repository's local source, which is how a favourite shows up in
     * readMotion.
     */
    private val favourites = FavouritesRepositoryImpl(FavouritesLocalDataSourceImpl(db.motionDao()), dispatchers)

    @After
    fun close() {
        // The channel is shut down before the server, and the database is closed last.
        channel.shutdownNow()
        server.shutdownNow()
        db.close()
    }

    private fun List<CarouselMotion>.ids() = map { it.id }

    @Test
    fun warmUpFillsTheCacheFromTheMainLayout() = runBlocking {
        // warmUp returns a Result; only its success is checked here, and the cache contents are
        // checked through the flow below.
        assertEquals(true, repository.warmUp("main").isSuccess)
        // Empty sections are filtered out. The expected list has collection 1 twice: once with its
        // three motions and once as its cover, whose only item is id 100. Collection 2 brings only
        // its first 10 motions, 21 to 30.
        val sections = repository.observeCollection("main", refresh = true).first()
            .filter { it.motions.isNotEmpty() }
        assertEquals(
            listOf(1L to listOf(11L, 12L, 13L), 1L to listOf(100L), 2L to (21L..30L).toList()),
            sections.map { section -> section.id to section.motions.map { it.id } },
        )
        // Only the third section, collection 2, is expected to be locked.
        assertEquals(listOf(false, false, true), sections.map { it.isLocked })
        // hasNew holds only for collection 1's motion section. Its motions 11 and 13 fall inside
        // the new window, and the cover section has no motions to count.
        assertEquals(listOf(true, false, false), sections.map { it.hasNew })
    }

    @Test
    fun aPageIsFetchedRemotelyCachedAndTheNextPageUsesTheReturnedCursor() = runBlocking {
        repository.warmUp("main")
        // Starts from the cursor "10" that warmUp stored for collection 2 and asks for 2 items. Of
        // motions 21 to 34 that yields 31 and 32, and the cursor moves to "12".
        val page = repository.fetchPage(CachePolicy.Remotely(2, 2, repository.getCategory(2)?.cursor, true)).getOrThrow()
        assertEquals(listOf(31L, 32L) to "12", page.content.ids() to page.cursor)
        // The fetched cursor is written back to the category, so the next page continues from
        // there.
        assertEquals("12", repository.getCategory(2)?.cursor)
        // A cache read returns everything cached so far: the 10 from warmUp plus the 2 just
        // fetched, 21 to 32.
        val cached = repository.fetchPage(CachePolicy.Cache(2, fetchRemoteIfEmpty = true)).getOrThrow()
        assertEquals((21L..32L).toList(), cached.content.ids())
        // The last 2 motions, 33 and 34, come back with an empty cursor, which marks the end of
        // the collection.
        val next = repository.fetchPage(CachePolicy.Remotely(2, 2, cached.cursor, true)).getOrThrow()
        assertEquals(listOf(33L, 34L) to "", next.content.ids() to next.cursor)
    }

    @Test
    fun observingACollectionMarksMotionsPublishedWithinTheWindowNewUntilSeen() = runBlocking {
        repository.warmUp("main")
        // The first emission of the collection flow is enough, because warmUp has already filled
        // the cache.
        val page = repository.loadCollection(1).first()
        assertEquals(listOf(11L, 12L, 13L), page.content.ids())
        // Motion 11 (1 hour old) and motion 13 (2 hours old) are new; motion 12 (30 days old) is
        // not.
        assertEquals(listOf(true, false, true), page.content.map { it.isNew })
        assertEquals(listOf(false, false, true), page.content.map { it.isPro })
        // Marking one motion as seen clears isNew for that motion only; motion 13 stays new.
        repository.markAsSeen(page.content[0])
        assertEquals(listOf(false, false, true), repository.loadCollection(1).first().content.map { it.isNew })
    }

    @Test
    fun aFavouriteShowsInTheFavouritesFlowAndSurvivesAWarmUpAndARefetch() = runBlocking {
        repository.warmUp("main")
        // Stores motion 12 of collection 1 as a favourite.
        assertEquals(true, favourites.toggleFavourite(12, 1, true).isSuccess)
        assertEquals(listOf(12L), favourites.findAll().first().ids())
        // A second warmUp rewrites the cached collections; the favourite must still be listed
        // afterwards.
        repository.warmUp("main")
        assertEquals(listOf(12L), favourites.findAll().first().ids())
        // The carousel fetches the collection's first page again.
        repository.fetchPage(CachePolicy.Remotely(1, 20, null, true)).getOrThrow()
        assertEquals(listOf(12L), favourites.findAll().first().ids())
        // readMotion over the same database reports the favourite flag set after the refetch.
        assertEquals(true, repository.readMotion(1, 12).getOrThrow()?.isFavourite)
    }

    @Test
    fun anUnknownCollectionGivesAFailedResult() = runBlocking {
        // Collection 99 is not seeded. The empty cache falls through to the server, whose
        // NOT_FOUND comes back as a failed Result rather than being thrown.
        val error = repository.fetchPage(CachePolicy.Cache(99, fetchRemoteIfEmpty = true)).exceptionOrNull()
        assertEquals(Status.Code.NOT_FOUND, (error as StatusRuntimeException).status.code)
    }
}
