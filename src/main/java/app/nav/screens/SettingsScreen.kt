/*
 * Registers the settings destination under a fixed route with no arguments and hands the scope's
 * navigator to the settings composable.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import app.settings.ui.SettingsScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import routes.ScreenStyle
import scope.ScreenScope
import scope.navigator
import com.ramcosta.composedestinations.spec.DestinationStyle

object SettingsScreen: DirectionScreen {

    override val baseRoute: String = "settings_screen"

    override val route: String = "settings_screen"

    /**
     * Explicit default style, as with profile and search.
     */
    override val style: ScreenStyle = DestinationStyle.Default

    @Composable
    override fun ScreenScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        // Passes the navigator by name rather than by position, unlike the other screen objects.
        SettingsScreen(navigator = navigator)
    }
}
