package revive.app.feature.home.presentation

import analytics2.AnalyticsTrackers
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.config.HomeRemoteConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.prefs.SharedPrefsStore
import app.remoteconfig.ConfigSource
import config.AppConfig
import firebase.config.FirebaseConfigSource
import grpc.GrpcChannelProvider
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.launch
import onboarding.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rating.RatingPredicate
import revive.app.db.ReviveDatabase
import revive.app.di.DataModule
import server.BackendStandIn
import subscriptionconfig.RemoteSubscriptionConfigProvider
import ui.screen.ContentState
import ui.screen.DetailEvent
import ui.screen.SubscriptionEvent

/** The home view model over its collaborators as DataModule joins them, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val name = InProcessServerBuilder.generateName()
    private val server = BackendStandIn().addTo(InProcessServerBuilder.forName(name)).build().start()
    private val channel = GrpcChannelProvider(InProcessChannelBuilder.forName(name), emptyList()).channel
    private val dispatchers = AppDispatchers()
    private val scope = AppCoroutineScope(dispatchers)
    private val store = SharedPrefsStore(context)
    private val db = Room.inMemoryDatabaseBuilder(context, ReviveDatabase::class.java).build()
    private lateinit var homeConfig: HomeRemoteConfig

    @After
    fun stop() {
        channel.shutdownNow()
        server.shutdownNow()
        db.close()
    }

    private fun viewModel(fromOnboarding: Boolean): Pair<HomeViewModel, List<SubscriptionEvent>> {
        homeConfig = HomeRemoteConfig(FirebaseConfigSource(scope) { setOf<ConfigSource>(homeConfig) })
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(FirebaseConfigSource(scope, Provider { emptySet() })))
        val billing = BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() }
        val model = HomeViewModel(
            DataModule.collectionRepository(db, channel, homeConfig, dispatchers, scope),
            DataModule.favouritesRepository(db, dispatchers),
            billing,
            ReviveAnalytics(AppConfig(store), AnalyticsTrackers(context)),
            homeConfig, RatingPredicate(store), OnboardingPrefs(store),
            SavedStateHandle(mapOf("isFromOnboarding" to fromOnboarding)),
        )
        val effects = mutableListOf<SubscriptionEvent>()
        model.viewModelScope.launch { model.effectFlow.collect { effects += it } }
        return model to effects
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun anUnpaidStartOffersThePaywallAndShowsTheLayout() {
        val (model, effects) = viewModel(fromOnboarding = false)
        until { (model.state.value as? ContentState.DisplayContent)?.category?.isNotEmpty() == true }
        assertEquals(listOf(SubscriptionEvent.NavigateToSubscriptionScreen()), effects)
        assertEquals(1L, store.getLong("revive_app_start_count", 0L))
    }

    @Test
    fun notifyMeSchedulesTheNewContentPushAndASecondTapCancelsIt() {
        val (model, effects) = viewModel(fromOnboarding = true)
        model.sendEvent(DetailEvent.ReportClicked)
        until { effects.isNotEmpty() }
        model.sendEvent(DetailEvent.ReportClicked)
        until { effects.size == 2 }
        val copy = homeConfig.newContentNotification()
        assertEquals(listOf(SubscriptionEvent.NotifyMe(copy.title, copy.subtitle), SubscriptionEvent.DismissEvent), effects)
        assertTrue(!store.getBoolean("new_content_subscription"))
    }
}
