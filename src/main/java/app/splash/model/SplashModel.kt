package app.splash.model

import br.SplashIntent

/**
 * The splash screen's names for the intent it sends to the splash view model.
 */
object SplashEvent {
    val AnimationFinished: SplashIntent = SplashIntent.Next
}

/**
 * The splash screen's names for the effects of the splash view model.
 */
object SplashEffect {
    val OpenOnboarding: br.SplashEffect = br.SplashEffect.Onboarding
    val OpenHome: br.SplashEffect = br.SplashEffect.Home
}
