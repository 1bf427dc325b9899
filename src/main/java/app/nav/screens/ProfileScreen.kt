/*
 * Registers the profile destination under a fixed route with no arguments and renders the profile
 * composable with the scope's navigator.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import app.profile.ProfileScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import routes.ScreenStyle
import scope.ScreenScope
import scope.navigator
import com.ramcosta.composedestinations.spec.DestinationStyle

object ProfileScreen: DirectionScreen {

    override val baseRoute: String = "profile_screen"

    override val route: String = "profile_screen"

    /**
     * Set explicitly here, unlike the onboarding and splash objects, which do not override style.
     */
    override val style: ScreenStyle = DestinationStyle.Default

    @Composable
    override fun ScreenScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        // Navigator comes from the ScreenScope receiver through the imported extension.
        ProfileScreen(navigator)
    }
}
