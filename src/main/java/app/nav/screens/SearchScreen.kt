/*
 * Registers the search destination under a fixed route with no arguments; its content renders the
 * motion-based search composable with the scope's navigator.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import routes.ScreenStyle
import scope.ScreenScope
import scope.navigator
import search.motion.SearchMotionScreen
import com.ramcosta.composedestinations.spec.DestinationStyle

object SearchScreen: DirectionScreen {

    override val baseRoute: String = "search_screen"

    /**
     * No placeholders, so this is the same as baseRoute.
     */
    override val route: String = "search_screen"

    /**
     * Explicit default style, as with profile and settings.
     */
    override val style: ScreenStyle = DestinationStyle.Default

    @Composable
    override fun ScreenScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        SearchMotionScreen(navigator)
    }
}
