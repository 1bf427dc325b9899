/*
 * Runs the splash screen and decides whether it leads to onboarding or home. Start begins a
 * warm-up in the background. Next either moves on at once, if the warm-up already finished, or
 * enters Loading and moves on after a short delay. A failed warm-up acts like a finished one.
 */
package revive.app.feature.welcome.presentation

import androidx.lifecycle.viewModelScope
import app.splash.state.warmUp
import br.SplashEffect
import br.SplashIntent
import br.SplashState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.collection.repository.CollectionRepository
import onboarding.OnboardingPrefs
import app.presentation.base.BaseViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.config.HomeRemoteConfig

@HiltViewModel
class SplashViewModel @Inject constructor(
    internal val onboarding: OnboardingPrefs,
    internal val collectionRepository: CollectionRepository,
    internal val homeRemoteConfig: HomeRemoteConfig,
) : BaseViewModel<SplashState, SplashIntent, SplashEffect>(SplashState.Idle) {

    init {
        viewModelScope.launch {
            handleEvent(SplashIntent.Start)
        }
    }

    override suspend fun handleEvent(intent: SplashIntent) {
        when (intent) {
            SplashIntent.Start -> {
                // A nested launch lets handleEvent return without waiting for the warm-up.
                viewModelScope.launch {
                    warmUp()
                }
            }
            SplashIntent.Next -> {
                // Loaded means the warm-up ended first, so no wait is needed.
                when (state.value) {
                    is SplashState.Loaded -> navigateNext(0)
                    else -> {
                        // Records the current epoch second, then waits 500 ms before moving on.
                        setState { SplashState.Loading(Instant.now().epochSecond) }
                        navigateNext(500)
                    }
                }
            }
        }
    }

    internal suspend fun navigateNext(delayMillis: Long) {
        delay(delayMillis)
        // Onboarding is checked only when the effect is built, after the delay.
        emitEffect {
            if (onboarding.isOnboardingFinished()) SplashEffect.Home
            else SplashEffect.Onboarding
        }
    }

    /**
     * The app starts without the prefetched home collection: the splash moves on as after a
     * warm-up, at once if the animation has already ended.
     */
    internal suspend fun onWarmUpFailed() {
        // In Loading, Next already came, so it navigates now; otherwise Loaded makes a later Next
        // navigate without delay.
        if (state.value is SplashState.Loading) navigateNext(0L) else setState { SplashState.Loaded }
    }
}
