package app.nav.screens

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import routes.RouteSpec

class CategoryScreenRoute(collectionId: Long, title: String, isProCategory: Boolean, cursor: String?) : RouteSpec {
    /**
     * The title and cursor are encoded so reserved characters stay inside their part; a null cursor
     * is left out.
     */
    override val route = "${CategoryScreen.baseRoute}/$collectionId/${encodeForRoute(title)}/$isProCategory" +
        (cursor?.let { "?cursor=${encodeForRoute(it)}" } ?: "")
}
