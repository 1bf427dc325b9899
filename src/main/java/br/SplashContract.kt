package br

/**
 * What the splash view model is told: Start begins the warm-up, Next comes when the animation ends.
 */
sealed interface SplashIntent {
    data object Start : SplashIntent
    data object Next : SplashIntent
}

/**
 * Where the splash goes next. Not sealed: the screen names these effects by its own names.
 */
interface SplashEffect {
    data object Home : SplashEffect
    data object Onboarding : SplashEffect
}

sealed interface SplashState {
    data object Idle : SplashState

    /**
     * The animation ended at [startedAt] (epoch seconds) before the warm-up was over.
     */
    data class Loading(val startedAt: Long) : SplashState

    /**
     * The warm-up is over.
     */
    data object Loaded : SplashState
}
