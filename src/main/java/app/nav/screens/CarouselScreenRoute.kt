package app.nav.screens

import carousel.CarouselDisplayStrategy
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import navtypes.carouselDisplayStrategyNavType
import routes.RouteSpec

/**
 * The carousel opened on [displayStrategy]; [isCachingEnabled] keeps it in step with the cached
 * collection, [isOnboarding] marks the onboarding's pick, [searchQuery] the search it came from.
 */
class CarouselScreenRoute(
    displayStrategy: CarouselDisplayStrategy,
    isCachingEnabled: Boolean,
    isOnboarding: Boolean,
    searchQuery: String?,
) : RouteSpec {
    override val route = "carousel_screen/${carouselDisplayStrategyNavType.serializeValue(displayStrategy)}" +
        "/$isCachingEnabled/$isOnboarding?searchQuery=${DestinationsStringNavType.serializeValue("searchQuery", searchQuery)}"
}
