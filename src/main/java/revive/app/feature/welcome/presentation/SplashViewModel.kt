package revive.app.feature.welcome.presentation

import androidx.lifecycle.viewModelScope
import app.splash.state.warmUp
import br.SplashEffect
import br.SplashIntent
import br.SplashState
import app.collection.repository.CollectionRepository
import onboarding.OnboardingPrefs
import app.presentation.base.BaseViewModel
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.config.HomeRemoteConfig

class SplashViewModel(
    private val onboarding: OnboardingPrefs,
    private val collectionRepository: CollectionRepository,
    private val homeRemoteConfig: HomeRemoteConfig,
) : BaseViewModel<SplashState, SplashIntent, SplashEffect>(SplashState.Idle) {

    init {
        viewModelScope.launch {
            handleIntent(SplashIntent.Start)
        }
    }

    override suspend fun handleIntent(intent: SplashIntent) {
        when (intent) {
            SplashIntent.Start -> {
                // Warm-up runs in its own coroutine, so Start returns without waiting for it.
                viewModelScope.launch {
                    state.warmUp(this@SplashViewModel)
                }
            }
            SplashIntent.Next -> {
                when (state.value) {
                    is SplashState.Loaded -> navigateNext(0)
                    else -> {
                        // If loading has not finished, the state records the start in epoch
                        // seconds. Navigation still follows after 500 ms, without waiting for
                        // Loaded.
                        setState { SplashState.Loading(Instant.now().epochSecond) }
                        navigateNext(500)
                    }
                }
            }
        }
    }

    private suspend fun navigateNext(delayMillis: Long) {
        delay(delayMillis)
        // The destination is decided after the delay, from the onboarding flag as it is at that
        // moment.
        emitEffect {
            if (onboarding.isOnboardingFinished()) SplashEffect.Home
            else SplashEffect.Onboarding
        }
    }

}
