/*
 * Declares the category destination: a route with collection id, title and pro flag in the path
 * and an optional cursor query, parsed back into CategoryNavArgs and rebuilt through
 * CategoryScreenRoute, which encodes the strings and drops a null cursor. Content passes the
 * parsed args and navigator to the category screen.
 */
package app.nav.screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.category.CategoryScreen
import category.CategoryNavArgs
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import routes.RouteSpec
import routes.ScreenStyle
import scope.ScreenScope
import scope.navigator
import com.ramcosta.composedestinations.spec.DestinationStyle

object CategoryScreen : TypedScreen<CategoryNavArgs> {

    override val baseRoute = "category_screen"

    /**
     * The names in braces must match the navArgument names below; CategoryScreenRoute fills them in.
     */
    override val route = "category_screen/{collectionId}/{title}/{isProCategory}?cursor={cursor}"

    override val arguments = listOf(
        navArgument("collectionId") { type = NavType.LongType },
        navArgument("title") { type = NavType.StringType },
        navArgument("isProCategory") { type = NavType.BoolType },
        navArgument("cursor") {
            type = NavType.StringType
            nullable = true
            // An absent cursor parses to null, matching CategoryScreenRoute leaving the parameter
            // out.
            defaultValue = null
        },
    )

    override val style: ScreenStyle = DestinationStyle.Default

    override fun parseArguments(navBackStackEntry: NavBackStackEntry) = argsFrom(navBackStackEntry.arguments)

    /**
     * A null bundle throws at collectionId, and the smart cast then lets the later reads drop the
     * safe call. Bundle.getLong gives 0 and getBoolean false for missing keys, so on a non-null
     * bundle only a missing title throws.
     */
    override fun argsFrom(bundle: Bundle?) = CategoryNavArgs(
        bundle?.getLong("collectionId") ?: missing("collectionId"),
        bundle.getString("title") ?: missing("title"),
        bundle.getBoolean("isProCategory"),
        bundle.getString("cursor"),
    )

    /**
     * Unlike the bundle path, a missing isProCategory throws here.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = CategoryNavArgs(
        savedStateHandle.get<Long>("collectionId") ?: missing("collectionId"),
        savedStateHandle.get<String>("title") ?: missing("title"),
        savedStateHandle.get<Boolean>("isProCategory") ?: missing("isProCategory"),
        savedStateHandle.get<String>("cursor"),
    )

    /**
     * Returning Nothing lets it stand on the right of ?: for any argument type.
     */
    private fun missing(name: String): Nothing =
        throw RuntimeException("'$name' argument is mandatory, but was not present!")

    override fun invoke(navArgs: CategoryNavArgs): RouteSpec =
        CategoryScreenRoute(navArgs.collectionId, navArgs.title, navArgs.isProCategory, navArgs.cursor)

    @Composable
    override fun ScreenScope<CategoryNavArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<CategoryNavArgs>.() -> Unit
    ) {
        CategoryScreen(navigator, navArgs)
    }
}
