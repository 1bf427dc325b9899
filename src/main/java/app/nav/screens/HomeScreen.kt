/*
 * Declares the home destination, whose only argument is an optional isFromOnboarding query flag
 * defaulting to false. Both argsFrom overloads read it into HomeScreenNavArgs, treating a missing
 * bundle, key or saved value as false, and invoke and createRoute build a HomeRoute from one
 * Boolean. Content shows the home screen with only the navigator.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import home.model.HomeScreenNavArgs
import home.presentation.state.HomeScreen
import routes.RouteSpec
import scope.ScreenScope
import scope.navigator

object HomeScreen : TypedScreen<HomeScreenNavArgs> {

    override val baseRoute = "home_screen"

    /**
     * "{isFromOnboarding}" must match the navArgument name below; HomeRoute fills it in.
     */
    override val route = "home_screen?isFromOnboarding={isFromOnboarding}"

    override val arguments = listOf(
        navArgument("isFromOnboarding") {
            type = NavType.BoolType
            // The default lets a route without the flag still parse.
            defaultValue = false
        }
    )

    override fun parseArguments(navBackStackEntry: NavBackStackEntry) = argsFrom(navBackStackEntry.arguments)

    override fun argsFrom(bundle: Bundle?) =
        HomeScreenNavArgs(bundle?.getBoolean("isFromOnboarding", false) ?: false)

    /**
     * A saved-state handle without the key gives false as well.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        HomeScreenNavArgs(savedStateHandle.get<Boolean>("isFromOnboarding") ?: false)

    /**
     * createRoute uses the same HomeRoute, so its enforceFullReload value lands in
     * isFromOnboarding.
     */
    override fun invoke(navArgs: HomeScreenNavArgs): RouteSpec = HomeRoute(navArgs.isFromOnboarding)

    /**
     * A full reload is asked for when home is opened from onboarding.
     */
    fun createRoute(enforceFullReload: Boolean = false): RouteSpec = HomeRoute(enforceFullReload)

    @Composable
    override fun ScreenScope<HomeScreenNavArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<HomeScreenNavArgs>.() -> Unit
    ) {
        HomeScreen(navigator)
    }
}
