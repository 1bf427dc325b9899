/*
 * Builds CarouselViewModel from DataModule's real repositories over InProcessBackend, which serves
 * an altered seed and holds an in-memory database. Each test waits, through backend.until, for the
 * model's state or for its effect list to reach an expected shape, because the model loads and
 * answers events on coroutines. A collector in the model's viewModelScope gathers effects into a
 * list, so the order of effects follows the order of events. Config, billing and analytics are
 * built once per test instance, and the backend is closed after each test.
 */
package revive.app.feature.carousel.presentation

import analytics2.AnalyticsTrackers
import com.appsflyer.AppsFlyerLib
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import args.ImageAnimateArgs
import args.VideoAnimateArgs
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.config.RemoteFaceGalleryConfig
import app.subscription.paywall.PaywallTrigger
import app.collection.repository.CollectionRepository
import app.data.search.SearchGrpcDataSource
import carousel.CarouselDisplayStrategy
import config.AppConfig
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photos.PhotoSource
import revive.app.InProcessBackend
import revive.app.di.DataModule
import server.BackendStandIn
import server.Seed
import server.SeedCollection
import server.SeedMotion
import screenactions.ContentState
import screenactions.DisplayEffect
import screenactions.ScreenEvent
import subscriptionconfig.RemoteSubscriptionConfigProvider

/** The carousel over its collaborators as DataModule joins them, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarouselViewModelTest {
    /** The seed with its collection 2 restricted (pro), the third audience, and collection 35 grown to 25 motions, past one page. */
    private val backend = InProcessBackend(BackendStandIn.loadSeed().run {
        // Only collections 2 and 35 are replaced; all others and the seed's images pass through
        // unchanged.
        Seed(collections.map {
            when (it.id) {
                2L -> SeedCollection(2, it.title, 2, it.withSeeAll, it.cover, it.motions)
                35L -> SeedCollection(35, it.title, it.audience, it.withSeeAll, it.cover, it.motions + (1..23).map { n -> SeedMotion(3500L + n, "Extra $n", "", emptyList(), 1700000500, listOf("p$n")) })
                else -> it
            }
        }, images)
    })

    @After
    fun stop() = backend.close()

    private val context = backend.context
    /**
     * The provider hands the config source an empty set.
     */
    private val config = FirebaseConfigSource(backend.scope, Provider { emptySet() })
    private val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(config))
    /**
     * Purchases are fetched once, when billing is built, before any model reads them; these tests
     * run as unpaid.
     */
    private val billing = BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() }

    /** The carousel as the app navigates to it: [args] are its navigation arguments. */
    private fun model(collections: CollectionRepository, vararg args: Pair<String, Any?>) = CarouselViewModel(
        SavedStateHandle(mapOf(*args)),
        DataModule.galleryRepository(context, backend.db, backend.dispatchers, backend.scope),
        DataModule.faceDetection(context, backend.db, backend.dispatchers),
        collections,
        DataModule.favouritesRepository(backend.db, backend.dispatchers),
        billing,
        ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
        RemoteFaceGalleryConfig(config),
    )

    @Test
    fun aCollectionLoadsAndAPickedPhotoOpensTheAnimationOrThePaywall() {
        // warmUp("0") fills the collection repository before the model reads from it.
        val collections = backend.collectionRepository().apply { runBlocking { warmUp("0") } }
        val model = model(collections, "displayStrategy" to CarouselDisplayStrategy.Some(1, null, 1), "isCachingEnabled" to true, "isOnboarding" to false)
        val effects = mutableListOf<DisplayEffect>()
        // The collector runs in the model's own scope, so it stops when that scope is cancelled.
        model.viewModelScope.launch { model.effectFlow.collect { effects += it } }
        backend.until { (model.state.value as? ContentState.Content)?.motions?.size == 3 }
        val motions = (model.state.value as ContentState.Content).motions
        assertEquals(listOf(false, true, false), motions.map { it.isSelected })

        // The camera's photo comes back before the pager reports a motion: the one marked selected counts.
        val taken = Uri.fromFile(backend.photo(0xFF336699.toInt()))
        // Yields two effects: a gallery permission recheck, then opening the animation for
        // motions[1] in collection 1.
        model.sendEvent(ScreenEvent.PhotoSelected(taken, PhotoSource.CAMERA))
        backend.until { effects.size == 2 }
        // While unpaid, the in-app photos meet the paywall; in a collection that is not restricted
        // the camera (its permission granted) and the system picker open.
        model.sendEvent(ScreenEvent.PhotoSelected(Uri.parse("content://media/external/images/media/7"), PhotoSource.PHOTOS))
        // Each event waits for exactly one more effect before the next is sent, so the list's
        // order matches the order of the events.
        backend.until { effects.size == 3 }
        model.sendEvent(ScreenEvent.TakePhotoClick(true))
        backend.until { effects.size == 4 }
        model.sendEvent(ScreenEvent.NativeGalleryClick)
        backend.until { effects.size == 5 }
        assertEquals(
            listOf(DisplayEffect.RecheckGalleryPermission, DisplayEffect.OpenAnimateScreen(ImageAnimateArgs(motions[1].id, 1, taken), false, null)) +
                listOf(DisplayEffect.DisplayPaywall(), DisplayEffect.OpenCamera, DisplayEffect.OpenNativeGallery),
            effects,
        )
        // In the restricted collection the native gallery meets the paywall, with its trigger.
        val pro = model(collections, "displayStrategy" to CarouselDisplayStrategy.Some(2, null, 0), "isCachingEnabled" to true, "isOnboarding" to false)
        pro.viewModelScope.launch { pro.effectFlow.collect { effects += it } }
        pro.sendEvent(ScreenEvent.NativeGalleryClick)
        // Both models' collectors add to the same list; drop(5) skips the first model's five
        // effects.
        backend.until { DisplayEffect.DisplayPaywall(PaywallTrigger.ProMotion) in effects.drop(5) }
        // The camera's photo is used once: it shows among the recent photos.
        backend.until { (model.state.value as? ContentState.Content)?.recentPhotos == listOf(taken) }
    }

    @Test
    fun anOnboardingPhotoPickedBeforeThePaywallAnimatesTheFocusedMotionOnceSubscribed() {
        val model = model(backend.collectionRepository().apply { runBlocking { warmUp("0") } }, "displayStrategy" to CarouselDisplayStrategy.Some(1, null, 1), "isCachingEnabled" to true, "isOnboarding" to true)
        val effects = mutableListOf<DisplayEffect>()
        model.viewModelScope.launch { model.effectFlow.collect { effects += it } }
        backend.until { (model.state.value as? ContentState.Content)?.motions?.size == 3 }
        val picked = Uri.parse("content://media/external/images/media/7")
        model.sendEvent(ScreenEvent.PhotoSelected(picked, PhotoSource.PHOTOS))
        backend.until { DisplayEffect.DisplayPaywall() in effects }
        // Closing the paywall with true leads to the animation of the focused motion with the
        // photo picked before the paywall.
        model.sendEvent(ScreenEvent.SubscriptionScreenClose(true))
        backend.until { effects.last() is DisplayEffect.OpenAnimateScreen }
        assertEquals(DisplayEffect.OpenAnimateScreen(VideoAnimateArgs(model.findSelectedMotion()!!, picked, true), true, null), effects.last())
    }

    @Test
    fun aMotionTappedInACollectionFetchedAgainStaysSelectedAndIsAnimated() {
        val collections = backend.collectionRepository().apply { runBlocking { warmUp("0") } }
        val args = arrayOf("displayStrategy" to CarouselDisplayStrategy.Some(35, null, 1), "isCachingEnabled" to true, "isOnboarding" to false)
        // The first visit pages through the whole collection.
        val first = model(collections, *args)
        // A cursor of "20" means the first page of 20 is in; LoadNextPage then brings the other 5,
        // for 25.
        backend.until { first.paginator.cursor == "20" }
        first.sendEvent(ScreenEvent.LoadNextPage)
        backend.until { (first.state.value as? ContentState.Content)?.motions?.size == 25 }
        // Cancelling ends the first model's work, so only the second model sends effects from here
        // on.
        first.viewModelScope.cancel()
        // Tapped again on home: the carousel fetches the first page again.
        val model = model(collections, *args)
        val effects = mutableListOf<DisplayEffect>()
        model.viewModelScope.launch { model.effectFlow.collect { effects += it } }
        backend.until { model.paginator.cursor == "20" }
        val stored = runBlocking { collections.loadCollection(35).first() }.content.map { it.id }
        // The repository still holds all 25 in order, 351 and 352 first, though the second model
        // has fetched only the first page again.
        assertEquals(listOf(351L, 352L) + (3501L..3523L), stored)
        backend.until { (model.state.value as? ContentState.Content)?.motions?.map { it.id } == stored }
        val taken = Uri.fromFile(backend.photo(0xFF336699.toInt()))
        model.sendEvent(ScreenEvent.PhotoSelected(taken, PhotoSource.CAMERA))
        backend.until { effects.any { it is DisplayEffect.OpenAnimateScreen } }
        // Index 1 of the stored order is motion 352, so the photo animates 352 in collection 35.
        assertEquals(DisplayEffect.OpenAnimateScreen(ImageAnimateArgs(352, 35, taken), false, null), effects.last())
    }

    @Test
    fun aFavouriteTapIsStoredAndLoggedAndOneMotionPlaysAtATime() {
        val model = model(backend.collectionRepository().apply { runBlocking { warmUp("0") } }, "displayStrategy" to CarouselDisplayStrategy.Some(1, null, 1), "isCachingEnabled" to true, "isOnboarding" to false)
        backend.until { (model.state.value as? ContentState.Content)?.motions?.size == 3 }
        val motions = (model.state.value as ContentState.Content).motions
        model.sendEvent(ScreenEvent.ToggleFavourite(motions[1], true))
        backend.until { (model.state.value as ContentState.Content).motions[1].isFavourite }
        assert(AppsFlyerLib.getInstance().events.any { it.name == "content_favorites_add_tap" && it.values!!["favorites_state"] == "add" })
        model.sendEvent(ScreenEvent.ToggleIsPlaying(motions[0]))
        backend.until { (model.state.value as ContentState.Content).motions[0].isPlaying }
        model.sendEvent(ScreenEvent.ToggleIsPlaying(motions[1]))
        // Playing motion 1 stops motion 0, so only one entry stays true.
        backend.until { (model.state.value as ContentState.Content).motions.map { it.isPlaying } == listOf(false, true, false) }
    }

    @Test
    fun aSearchResultOpensItsMotion() {
        val search = DataModule.searchRepository(backend.db, SearchGrpcDataSource(backend.channel), billing, backend.dispatchers)
        // getOrThrow fails the test if the search fails, and first() fails it if there are no
        // results.
        val result = runBlocking { search.searchMotions("dance", "") }.getOrThrow().content.first()
        // As the search screen navigates to a result.
        val model = model(backend.collectionRepository(), "displayStrategy" to CarouselDisplayStrategy.Single(result, 0), "isCachingEnabled" to false, "isOnboarding" to false, "searchQuery" to "dance")
        backend.until { model.state.value is ContentState.Content }
        assertEquals(listOf(result.id), (model.state.value as ContentState.Content).motions.map { it.id })
    }
}
