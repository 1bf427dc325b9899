/*
 * Validates engineType, then groups the nav graph's LazyProvider destinations by their
 * toProvider() result. The init blocks run in source order, so validation happens before groups is
 * built and filled.
 */
package app.route

import com.ramcosta.composedestinations.utils.allDestinations
import navgraph.NavGraph
import navigation.ScreenSpec
import provider.AnyLazyProvider as LazyProvider
import types.EngineTypes

class NavRouteGrouper(
    engineType: Int,
    navGraph: NavGraph
) {
    init {
        EngineTypes.requireValid(engineType, "engineType")
    }

    val groups: LinkedHashMap<ScreenSpec, List<LazyProvider>> = LinkedHashMap()

    init {
        val allActions = navGraph.allDestinations
        val lazyProviders = allActions.filterIsInstance<LazyProvider>()

        groups.putAll(lazyProviders.groupBy { it.toProvider() })
    }
}
