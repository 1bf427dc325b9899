package app.splash.state

import br.SplashState

/**
 * Ignores the incoming state and always marks the splash as Loaded.
 */
internal object SplashStateUpdate : (SplashState) -> SplashState {
    override fun invoke(state: SplashState) = SplashState.Loaded
}
