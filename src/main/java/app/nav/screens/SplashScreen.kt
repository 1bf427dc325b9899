/*
 * Registers the splash destination under a fixed route with no arguments and renders the splash
 * composable with the scope's navigator.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import app.splash.SplashScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import scope.ScreenScope
import scope.navigator

object SplashScreen: DirectionScreen {

    override val baseRoute: String = "splash_screen"

    /**
     * Same as baseRoute because nothing is appended.
     */
    override val route: String = "splash_screen"

    @Composable
    override fun ScreenScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        SplashScreen(navigator)
    }
}
