/*
 * Describes a navigation graph for the compose-destinations library as a route, a start
 * destination, its screen destinations and nested graphs, and indexes those screens by route for
 * lookup.
 */
package navgraph

import app.nav.screens.SplashScreen
import app.nav.screens.TypedScreen
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * The primary constructor is private, so outside code builds graphs through the list-only
 * constructor below.
 */
data class NavGraph private constructor(
    override val route: String,
    override val startRoute: DestinationSpec<*>,
    val destinations: List<TypedScreen<*>>,
    override val nestedNavGraphs: List<NavGraph>,
) : NavGraphSpec {

    // Root graph: starts at the splash screen and has no nested graphs.
    constructor(destinations: List<TypedScreen<*>>) : this("root", SplashScreen, destinations, emptyList())

    /**
     * With associateBy, if two screens share a route, the later one in the list wins.
     */
    override val destinationsByRoute: Map<String, TypedScreen<*>> = destinations.associateBy(TypedScreen<*>::route)
}
