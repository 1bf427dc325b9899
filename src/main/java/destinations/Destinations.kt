package destinations

import app.nav.screens.CategoryScreen
import routes.RouteSpec
import seeall.SeeAllArgs

object Destinations {
    /** A row's see-all opens its category. */
    fun seeAll(args: SeeAllArgs): RouteSpec = CategoryScreen(args)
}
