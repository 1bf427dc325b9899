/*
 * Declares the animate destination: a route with an AnimateArgs path segment and an optional
 * searchQuery parameter, read back into AnimateScreenArgs from either a Bundle or a
 * SavedStateHandle. invoke and AnimateScreenRoute go the other way, serializing args with the same
 * nav types the parsers use, so the two must change together. Content shows the animate screen
 * with only the navigator.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import animate.AnimateScreen
import args.AnimateArgs
import args.AnimateScreenArgs
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import navtypes.AnimateArgsNavType
import routes.RouteSpec
import scope.ScreenScope
import scope.navigator

object AnimateScreen : TypedScreen<AnimateScreenArgs> {

    /**
     * AnimateScreenRoute builds its path from this prefix, so it must stay equal to the first
     * segment of route.
     */
    override val baseRoute = "animate_screen"

    /**
     * "{arguments}" and "{searchQuery}" must match the navArgument names below; AnimateScreenRoute
     * fills them in.
     */
    override val route = "animate_screen/{arguments}?searchQuery={searchQuery}"

    override val arguments = listOf(
        navArgument("arguments") { type = AnimateArgsNavType },
        navArgument("searchQuery") {
            type = DestinationsStringNavType
            nullable = true
            // A route without searchQuery then parses to a null query rather than failing.
            defaultValue = null
        }
    )

    override fun parseArguments(navBackStackEntry: NavBackStackEntry) = argsFrom(navBackStackEntry.arguments)

    /**
     * Only "arguments" is required: its absence throws, while searchQuery may come back null.
     */
    override fun argsFrom(bundle: Bundle?) = AnimateScreenArgs(
        AnimateArgsNavType.safeGet(bundle, "arguments")
            ?: throw RuntimeException("'arguments' argument is mandatory, but was not present!"),
        DestinationsStringNavType.safeGet(bundle, "searchQuery")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle) = AnimateScreenArgs(
        AnimateArgsNavType.get(savedStateHandle, "arguments")
            ?: throw RuntimeException("'arguments' argument is mandatory, but was not present!"),
        DestinationsStringNavType.get(savedStateHandle, "searchQuery")
    )

    override fun invoke(navArgs: AnimateScreenArgs): RouteSpec = AnimateScreenRoute(navArgs.args, navArgs.searchQuery)

    operator fun invoke(args: AnimateArgs, searchQuery: String?): RouteSpec = AnimateScreenRoute(args, searchQuery)

    @Composable
    override fun ScreenScope<AnimateScreenArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<AnimateScreenArgs>.() -> Unit
    ) {
        AnimateScreen(navigator)
    }
}

class AnimateScreenRoute(args: AnimateArgs, searchQuery: String? = null) : RouteSpec {
    /**
     * searchQuery is always written as a query parameter, serialized even when null, so the string
     * keeps the shape of the route pattern.
     */
    override val route = "${AnimateScreen.baseRoute}/${AnimateArgsNavType.serializeValue(args)}" +
        "?searchQuery=${DestinationsStringNavType.serializeValue("searchQuery", searchQuery)}"
}
