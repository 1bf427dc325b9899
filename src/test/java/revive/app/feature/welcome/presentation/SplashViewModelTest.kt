/*
 * Checks SplashViewModel's warm-up over the collection repository and home config against the
 * in-process backend, with flags in backend.store. A successful warm-up stores a positive
 * "warming_up_is_over" and reaches Loaded. Next then opens onboarding until
 * "is_onboarding_finished" is set, after which a new model opens home. With the server shut down,
 * the model still reaches Loaded and moves on, but the stored value stays 0.
 */
package revive.app.feature.welcome.presentation

import androidx.lifecycle.viewModelScope
import br.SplashEffect
import br.SplashIntent
import br.SplashState
import kotlinx.coroutines.launch
import onboarding.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import revive.app.InProcessBackend

/** The splash's warm-up over the collection repository as DataModule joins it, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val backend = InProcessBackend()
    private val store = backend.store

    @After
    fun stop() = backend.close()

    private fun viewModel(): Pair<SplashViewModel, List<SplashEffect>> {
        // Each call builds a new model, so one built after a store write reads the new flags.
        val model = SplashViewModel(OnboardingPrefs(store), backend.collectionRepository(), backend.homeConfig)
        val effects = mutableListOf<SplashEffect>()
        model.viewModelScope.launch { model.effectFlow.collect { effects += it } }
        return model to effects
    }

    private fun until(done: () -> Boolean) = backend.until(done)

    @Test
    fun warmedUpSplashOpensOnboardingOnTheFirstRunAndHomeAfterIt() {
        val (first, effects) = viewModel()
        until { first.state.value == SplashState.Loaded }
        // A value above 0 shows that the successful warm-up stored a positive value under the key.
        assertTrue(store.getLong("warming_up_is_over", 0L) > 0L)
        first.sendEvent(SplashIntent.Next)
        until { effects.isNotEmpty() }
        assertEquals(listOf(SplashEffect.Onboarding), effects)

        // The flag is set before the second model is built; the first model plays no further part.
        store.putBoolean("is_onboarding_finished", true)
        val (next, nextEffects) = viewModel()
        next.sendEvent(SplashIntent.Next)
        until { nextEffects.isNotEmpty() }
        assertEquals(listOf(SplashEffect.Home), nextEffects)
    }

    @Test
    fun failedWarmUpMovesOnWithoutMarkingTheWarmUpOver() {
        // The server is shut down before the model exists, so its warm-up fails.
        backend.server.shutdownNow()
        val (model, effects) = viewModel()
        until { model.state.value == SplashState.Loaded }
        // A failed warm-up leaves the key unset, so the 0 default comes back.
        assertEquals(0L, store.getLong("warming_up_is_over", 0L))
        model.sendEvent(SplashIntent.Next)
        until { effects.isNotEmpty() }
        // Onboarding is not finished in this store, so the failed warm-up still leads to
        // onboarding.
        assertEquals(listOf(SplashEffect.Onboarding), effects)
    }
}
