/*
 * Checks that CategoryViewModel pages on from the first page cached by the home warm-up, and that
 * a pro collection's unlock button opens the paywall. The in-process backend is seeded with one
 * collection of eleven motions. The repository is warmed for "home" before the model is built, so
 * the model's first content comes from that cache. LoadNextPage then fetches the rest, and
 * UnlockClick emits an effect gathered from effectFlow. Each assertion follows a backend.until on
 * the state or effect it checks.
 */
package revive.app.feature.category.presentation

import analytics2.AnalyticsTrackers
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.subscription.paywall.PaywallTrigger
import config.AppConfig
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.InProcessBackend
import revive.app.di.DataModule
import screen.DisplayState
import screen.OpenAction
import screen.ScreenEvent
import server.Seed
import server.SeedCollection
import server.SeedMotion
import subscriptionconfig.RemoteSubscriptionConfigProvider

/** A pro collection of 11 motions, the home layout holding its first 10, for an unpaid user; opened as home's "See all" opens it, with no cursor. */
@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {
    /**
     * The ids are 400 + n, so 401 through 411, and each motion has its own single preview "pn".
     * All share one timestamp, so only the id tells them apart in the order check.
     */
    private val motions = (1L..11L).map { SeedMotion(400 + it, "Loop $it", "Loop", listOf("loop"), 1_700_000_000, listOf("p$it")) }
    /**
     * Collection id 4 must match the collectionId passed to the SavedStateHandle below, or the
     * model would open a collection the seed lacks.
     */
    private val backend = InProcessBackend(Seed(listOf(SeedCollection(4, "Loops", 2, true, null, motions)), emptyList()))

    @After
    fun stop() = backend.close()

    @Test
    fun theNextPageComesAfterTheCachedOneAndTheProCollectionOffersTheUnlock() {
        val context = backend.context
        val collections = backend.collectionRepository()
        // The warm-up runs before the model exists so the cached first page is already there;
        // getOrThrow turns a failed warm-up into a test failure rather than an empty screen.
        runBlocking { collections.warmUp("home").getOrThrow() }
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(FirebaseConfigSource(backend.scope, Provider { emptySet() })))
        val model = CategoryViewModel(
            SavedStateHandle(mapOf("collectionId" to 4L, "title" to "Loops", "isProCategory" to true, "cursor" to null)),
            collections,
            DataModule.favouritesRepository(backend.db, backend.dispatchers),
            BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() },
            ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
            backend.dispatchers,
        )
        val effects = mutableListOf<OpenAction>()
        // The collector is launched before any event is sent, so the single effect from
        // UnlockClick cannot be emitted unseen.
        model.viewModelScope.launch { model.effectFlow.collect { effects += it } }
        fun content() = model.state.value as? DisplayState.DisplayContent
        backend.until { content() != null }
        // Ten cached motions out of eleven leave one to fetch, so endReached must still be false.
        assertEquals(10 to false, content()!!.motions.size to content()!!.endReached)
        assertEquals(true, content()!!.showUnlockButton)

        model.sendEvent(ScreenEvent.LoadNextPage)
        // Waiting for both the size and endReached makes sure the page has been appended and the
        // last page has been recognised.
        backend.until { content()?.motions?.size == 11 && content()!!.endReached }
        // Ids 401 to 411 in seed order show that the fetched motion was appended after the cached
        // ten, with none repeated or reordered.
        assertEquals(motions.map { it.id }, content()!!.motions.map { it.id })

        model.sendEvent(ScreenEvent.UnlockClick())
        backend.until { effects.isNotEmpty() }
        // Exactly one effect, tagged ProCategory, is expected.
        assertEquals(listOf(OpenAction.OpenSubscriptionScreen(PaywallTrigger.ProCategory)), effects)
    }
}
