/*
 * Checks SearchViewModel over the search, favourites and collection repositories built by
 * DataModule against the in-process backend. The search repository reads the database and a gRPC
 * data source on the backend's channel, and is given a billing repository with no purchases. One
 * test runs a search, then removes it from the recent searches. The other swaps in a favourites
 * repository whose toggle always fails, and checks that the results stay unmarked.
 */
package revive.app.feature.search.vm

import analytics2.AnalyticsTrackers
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.data.search.SearchGrpcDataSource
import app.search.handlers.FavoriteToggleJob
import config.AppConfig
import favourites.domain.FavouritesRepository
import firebase.config.FirebaseConfigSource
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.InProcessBackend
import revive.app.di.DataModule
import search.SearchEvent
import search.SearchState
import subscriptionconfig.RemoteSubscriptionConfigProvider

/** Search over the real repositories as DataModule joins them, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val backend = InProcessBackend()

    @After
    fun stop() = backend.close()

    /**
     * The default argument lets a test swap in its own favourites repository while everything else
     * stays the same.
     */
    private fun model(favourites: FavouritesRepository = DataModule.favouritesRepository(backend.db, backend.dispatchers)): SearchViewModel {
        val context = backend.context
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(FirebaseConfigSource(backend.scope, Provider { emptySet() })))
        val billing = BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() }
        return SearchViewModel(
            DataModule.searchRepository(backend.db, SearchGrpcDataSource(backend.channel), billing, backend.dispatchers),
            favourites,
            backend.collectionRepository(),
            ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
        )
    }

    @Test
    fun aSearchShowsTheMatchesAndIsKeptAsARecentSearchUntilRemoved() {
        val model = model()
        model.sendEvent(SearchEvent.SearchClick("dance"))
        // The result and the recent-search entry may appear in either order, so the wait covers
        // both.
        backend.until { model.state.value is SearchState.SearchResult && model.recentSearches.value.isNotEmpty() }
        val result = model.state.value as SearchState.SearchResult
        // The seed returns motions 11 and 13 for "dance", in that order; type must be 3.
        assertEquals(listOf(11L, 13L), result.motions.map { it.id })
        assertEquals(3, result.type)
        assertEquals(listOf("dance"), model.recentSearches.value)

        model.sendEvent(SearchEvent.RemoveRequestClicked("dance"))
        // Removing the only recent search should both empty the list and switch the screen back to
        // RecentSearches.
        backend.until { model.recentSearches.value.isEmpty() && model.state.value is SearchState.RecentSearches }
        assertEquals(emptyList<String>(), model.state.value.recentSearches)
    }

    @Test
    fun aFavouriteTapThatFailsLeavesTheResultUnmarked() {
        // Kotlin delegation forwards every other member to the real repository, so only
        // toggleFavourite differs.
        val offline = object : FavouritesRepository by DataModule.favouritesRepository(backend.db, backend.dispatchers) {
            // The toggle always returns a failed Result instead of throwing.
            override suspend fun toggleFavourite(motionId: Long, collectionId: Long, isFavourite: Boolean) = Result.failure<Unit>(IOException("offline"))
        }
        val model = model(offline)
        model.sendEvent(SearchEvent.SearchClick("dance"))
        backend.until { model.state.value is SearchState.SearchResult }
        // The job runs directly under runBlocking, so the state can be read as soon as it returns,
        // without waiting on an event.
        runBlocking { FavoriteToggleJob(model, (model.state.value as SearchState.SearchResult).motions.first()).run() }
        // Neither match may be marked, including the first one the toggle targeted.
        assertEquals(listOf(false, false), (model.state.value as SearchState.SearchResult).motions.map { it.isFavourite })
    }
}
