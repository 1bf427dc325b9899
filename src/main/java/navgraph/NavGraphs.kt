/*
 * Declares the app's root navigation graph by listing each screen object it holds. The list-only
 * constructor fills in the root route, the splash start screen and the empty nested graphs.
 */
package navgraph

import app.nav.screens.AnimateScreen
import app.nav.screens.CameraScreen
import app.nav.screens.CarouselScreen
import app.nav.screens.CategoryScreen
import app.nav.screens.HomeScreen
import app.nav.screens.OnboardingScreen
import app.nav.screens.ProfileScreen
import app.nav.screens.SearchScreen
import app.nav.screens.SettingsScreen
import app.nav.screens.SplashScreen
import app.nav.screens.SubscriptionScreen

/**
 * The graph is built once, when the object is first accessed.
 */
object NavGraphs {
    /**
     * SplashScreen is already the start route, and it is also listed here so that a lookup by its
     * route finds it.
     */
    val root = NavGraph(
        destinations = listOf(
            AnimateScreen,
            CarouselScreen,
            CategoryScreen,
            CameraScreen,
            HomeScreen,
            OnboardingScreen,
            ProfileScreen,
            SearchScreen,
            SettingsScreen,
            SubscriptionScreen,
            SplashScreen,
        )
    )
}
