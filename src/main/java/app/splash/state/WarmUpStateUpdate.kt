package app.splash.state

import br.SplashState as SplashViewState

/**
 * Ignores the incoming state and always marks the splash as Loaded (warmed up).
 */
internal object WarmUpStateUpdate : (SplashViewState) -> SplashViewState {
    override fun invoke(state: SplashViewState) = SplashViewState.Loaded
}
