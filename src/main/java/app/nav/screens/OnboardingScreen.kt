/*
 * Registers the onboarding destination under a fixed route with no arguments; its content passes
 * the scope's navigator to the onboarding composable.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import onboarding2.OnboardingScreen
import scope.ScreenScope
import scope.navigator

object OnboardingScreen: DirectionScreen {

    override val baseRoute: String = "onboarding_screen"

    /**
     * Identical to baseRoute because the route has no argument placeholders.
     */
    override val route: String = "onboarding_screen"

    @Composable
    override fun ScreenScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        OnboardingScreen(navigator)
    }
}
