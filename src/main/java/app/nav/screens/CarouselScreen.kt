/*
 * Declares the carousel destination, whose route carries a display strategy, two Boolean flags and
 * an optional search query. The argsFrom overloads turn a Bundle or SavedStateHandle back into
 * CarouselScreenArgs, requiring only the strategy; invoke and createRoute build a
 * CarouselScreenRoute in the same argument order. Content hands the carousel screen the navigator
 * plus recipients for results sent back by the camera and subscription screens.
 */
package app.nav.screens

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.carousel.CarouselScreen
import carousel.CarouselDisplayStrategy
import carousel.CarouselScreenArgs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import navtypes.carouselDisplayStrategyNavType
import routes.RouteSpec
import scope.ScreenScope
import scope.navigator

object CarouselScreen : TypedScreen<CarouselScreenArgs> {

    /**
     * CarouselScreenRoute writes the literal "carousel_screen" prefix rather than reading this, so
     * both must change together.
     */
    override val baseRoute = "carousel_screen"

    /**
     * Each "{name}" must match a navArgument name below; CarouselScreenRoute fills them in.
     */
    override val route = "carousel_screen/{displayStrategy}/{isCachingEnabled}/{isOnboarding}?searchQuery={searchQuery}"

    override val arguments = listOf(
        navArgument("displayStrategy") { type = carouselDisplayStrategyNavType },
        navArgument("isCachingEnabled") { type = NavType.BoolType },
        navArgument("isOnboarding") { type = NavType.BoolType },
        navArgument("searchQuery") {
            type = DestinationsStringNavType
            nullable = true
        },
    )

    override fun parseArguments(navBackStackEntry: NavBackStackEntry) = argsFrom(navBackStackEntry.arguments)

    /**
     * Only displayStrategy throws when absent. The flags fall back to false for a null bundle, and
     * Bundle.getBoolean also gives false for a missing key, so a missing flag reads as false.
     */
    override fun argsFrom(bundle: Bundle?) = CarouselScreenArgs(
        carouselDisplayStrategyNavType.safeGet(bundle, "displayStrategy")
            ?: throw RuntimeException("'displayStrategy' argument is mandatory, but was not present!"),
        bundle?.getBoolean("isCachingEnabled") ?: false,
        bundle?.getBoolean("isOnboarding") ?: false,
        DestinationsStringNavType.safeGet(bundle, "searchQuery"),
    )

    /**
     * Same mapping from saved state; the flags are read as Booleans and default to false when
     * unset.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = CarouselScreenArgs(
        carouselDisplayStrategyNavType.get(savedStateHandle, "displayStrategy")
            ?: throw RuntimeException("'displayStrategy' argument is mandatory, but was not present!"),
        savedStateHandle["isCachingEnabled"] ?: false,
        savedStateHandle["isOnboarding"] ?: false,
        DestinationsStringNavType.get(savedStateHandle, "searchQuery"),
    )

    override fun invoke(navArgs: CarouselScreenArgs): RouteSpec = with(navArgs) {
        // Arguments keep CarouselScreenRoute's order: strategy, caching, onboarding, query.
        CarouselScreenRoute(displayStrategy, isCachingEnabled, isOnboarding, searchQuery)
    }

    /**
     * The onboarding's form: the two flags in CarouselScreenRoute's order, no search query.
     */
    fun createRoute(
        displayStrategy: CarouselDisplayStrategy,
        refreshCurrentPageOnResume: Boolean,
        refreshPageCollection: Boolean,
    ): RouteSpec = CarouselScreenRoute(displayStrategy, refreshCurrentPageOnResume, refreshPageCollection, null)

    @Composable
    override fun ScreenScope<CarouselScreenArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<CarouselScreenArgs>.() -> Unit
    ) {
        // The Uri recipient receives what CameraScreen sends through its resultBackNavigator; the
        // Boolean one receives SubscriptionScreen's result.
        CarouselScreen(
            navigator,
            resultRecipient<CameraScreen, Uri>(),
            resultRecipient<SubscriptionScreen, Boolean>(),
        )
    }
}
