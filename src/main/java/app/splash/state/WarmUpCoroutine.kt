package app.splash.state

import br.SplashViewState
import pr.AppLogger
import revive.app.feature.welcome.presentation.SplashViewModel

internal suspend fun SplashViewModel.warmUp() {
    homeRemoteConfig.getHomeId()
        .let { collectionRepository.warmUp(it.toString()) }
        .onSuccess {
            AppLogger.info("Warmed up successfully")

            // The completion time, in epoch milliseconds, is stored only on success.
            onboarding.preferences.putLong(
                "warming_up_is_over",
                System.currentTimeMillis(),
            )

            // If already Ready, navigate at once with no delay; otherwise record WarmingUp.
            when (state.value) {
                is SplashViewState.Ready -> navigateNext(0L)

                else -> setState(WarmUpStateUpdate)
            }
        }
        .onFailure { error ->
            AppLogger.recordError(error)
            onWarmUpFailed()
        }
}
