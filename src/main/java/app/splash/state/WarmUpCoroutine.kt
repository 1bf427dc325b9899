/*
 * Warms up the collection repository for the home id read from remote config, converted to a
 * string. Success stores a completion timestamp and advances the splash, while failure is logged
 * and handed to onWarmUpFailed.
 */
package app.splash.state

import br.SplashState
import logging.AppLogger
import revive.app.feature.welcome.presentation.SplashViewModel

internal suspend fun SplashViewModel.warmUp() {
    homeRemoteConfig.getHomeId()
        .let { collectionRepository.warmUp(it.toString()) }
        .onSuccess {
            AppLogger.info("Warmed up successfully")

            // The timestamp is wall-clock milliseconds and is stored only on success.
            onboarding.dataSource.putLong(
                "warming_up_is_over",
                System.currentTimeMillis(),
            )

            // If the animation has already ended, navigate at once with no delay; otherwise record Loaded.
            when (state.value) {
                is SplashState.Loading -> navigateNext(0L)

                else -> setState(WarmUpStateUpdate)
            }
        }
        .onFailure { error ->
            AppLogger.recordError(error)
            onWarmUpFailed()
        }
}
