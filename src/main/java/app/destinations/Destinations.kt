package app.destinations

import app.nav.screens.CarouselScreenRoute
import app.nav.screens.HomeScreen
import app.player.MotionScreenArgs
import carousel.CarouselDisplayStrategy
import com.ramcosta.composedestinations.spec.Direction

/** The explore tab: the home feed. */
object ExploreScreenDestination {
    fun direction(): Direction = HomeScreen.createRoute()
}

/** A motion opened from a list: the carousel over the motion's collection. */
fun MotionScreenDestination(args: MotionScreenArgs): Direction =
    CarouselScreenRoute(CarouselDisplayStrategy.Some(args.categoryId, null), isCachingEnabled = true, isOnboarding = false, searchQuery = null)
