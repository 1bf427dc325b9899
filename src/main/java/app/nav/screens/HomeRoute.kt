/*
 * Builds the home route string, carrying the onboarding flag as a query parameter.
 */
package app.nav.screens

import routes.RouteSpec

class HomeRoute(isFromOnboarding: Boolean) : RouteSpec {
    override val route = "${HomeScreen.baseRoute}?isFromOnboarding=${isFromOnboarding}"
}
