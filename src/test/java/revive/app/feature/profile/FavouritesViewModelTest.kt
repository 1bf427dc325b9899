/*
 * Checks FavouritesViewModel over the collection repository and a database-backed favourites
 * repository. The repository is warmed for "main" and one motion is marked favourite before the
 * model is built. The test then waits for Content with that motion. A click on the motion should
 * emit OpenMotion, and a tap on the heart should leave the page Empty.
 */
package revive.app.feature.profile

import analytics2.AnalyticsTrackers
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.favourites.contract.FavouritesEffect
import app.favourites.contract.FavouritesEvent
import app.favourites.contract.FavouritesState
import config.AppConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.InProcessBackend
import revive.app.di.DataModule
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel

/** The favourites page's view model over the favourites and collection repositories, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FavouritesViewModelTest {
    private val backend = InProcessBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun favouritesAreListedOpenedAndTheHeartTakesThemOff() {
        val collections = backend.collectionRepository()
        val favourites = DataModule.favouritesRepository(backend.db, backend.dispatchers)
        runBlocking {
            // The warm-up loads the motions the favourites page resolves; without it the stored
            // favourite would have no motion to show.
            collections.warmUp("main").getOrThrow()
            // The arguments are motionId 12, collectionId 1 and isFavourite true, so motion 12
            // should be the only favourite.
            favourites.toggleFavourite(12, 1, true).getOrThrow()
        }
        val model = FavouritesViewModel(collections, favourites, ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(backend.context)))
        val effects = mutableListOf<FavouritesEffect>()
        model.viewModelScope.launch { model.effects.collect { effects += it } }
        backend.until { model.state.value is FavouritesState.Content }
        // single() asserts that exactly one favourite is listed.
        val motion = (model.state.value as FavouritesState.Content).motions.single()
        assertEquals(12L, motion.id)

        model.onEvent(FavouritesEvent.MotionClicked(motion))
        backend.until { effects.isNotEmpty() }
        // The effect carries the same motion object that was clicked.
        assertEquals(FavouritesEffect.OpenMotion(motion), effects.single())

        model.onEvent(FavouritesEvent.FavouriteClicked(motion))
        // Taking off the only favourite must move the state all the way to Empty, not to Content
        // with an empty list.
        backend.until { model.state.value == FavouritesState.Empty }
    }
}
