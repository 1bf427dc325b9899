/*
 * Looks up route actions by id; unknown ids return null.
 */
package app.route

class RouteRegistry(map: Map<String, RouteAction<*>>) {
    val routes: Map<String, RouteAction<*>> = map

    fun getRoute(routeId: String): RouteAction<*>? {
        return routes[routeId]
    }
}
