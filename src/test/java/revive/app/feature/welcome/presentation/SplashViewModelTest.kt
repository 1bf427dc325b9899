package revive.app.feature.welcome.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.config.HomeRemoteConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.prefs.SharedPrefsStore
import app.remoteconfig.ConfigSource
import br.SplashEffect
import br.SplashIntent
import br.SplashState
import firebase.config.FirebaseConfigSource
import grpc.GrpcChannelProvider
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import java.time.Duration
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
import revive.app.db.ReviveDatabase
import revive.app.di.DataModule
import server.BackendStandIn

/** The splash's warm-up over the collection repository as DataModule joins it, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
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

    private fun viewModel(): Pair<SplashViewModel, List<SplashEffect>> {
        homeConfig = HomeRemoteConfig(FirebaseConfigSource(scope) { setOf<ConfigSource>(homeConfig) })
        val repository = DataModule.collectionRepository(
            db, channel, homeConfig, dispatchers, scope,
        )
        val model = SplashViewModel(OnboardingPrefs(store), repository, homeConfig)
        val effects = mutableListOf<SplashEffect>()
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
    fun warmedUpSplashOpensOnboardingOnTheFirstRunAndHomeAfterIt() {
        val (first, effects) = viewModel()
        until { first.state.value == SplashState.Loaded }
        assertTrue(store.getLong("warming_up_is_over", 0L) > 0L)
        first.sendEvent(SplashIntent.Next)
        until { effects.isNotEmpty() }
        assertEquals(listOf(SplashEffect.Onboarding), effects)

        store.putBoolean("is_onboarding_finished", true)
        val (next, nextEffects) = viewModel()
        next.sendEvent(SplashIntent.Next)
        until { nextEffects.isNotEmpty() }
        assertEquals(listOf(SplashEffect.Home), nextEffects)
    }

    @Test
    fun failedWarmUpMovesOnWithoutMarkingTheWarmUpOver() {
        server.shutdownNow()
        val (model, effects) = viewModel()
        until { model.state.value == SplashState.Loaded }
        assertEquals(0L, store.getLong("warming_up_is_over", 0L))
        model.sendEvent(SplashIntent.Next)
        until { effects.isNotEmpty() }
        assertEquals(listOf(SplashEffect.Onboarding), effects)
    }
}
