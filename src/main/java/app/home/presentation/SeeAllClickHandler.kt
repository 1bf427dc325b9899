package app.home.presentation

import app.analytics.ReviveAnalytics
import catalog.HomeCategory
import destinations.Destinations
import events.CategoryParams
import navigation.Navigator
import seeall.SeeAllArgs

/**
 * Used directly as the see-all click callback for a category.
 */
class SeeAllClickHandler(val analytics: ReviveAnalytics, val navigator: Navigator) : (HomeCategory) -> Unit {
    override fun invoke(category: HomeCategory) {
        // Logged before navigating, so the event is recorded even if navigation changes the
        // screen.
        analytics.setCategory("see_all", CategoryParams(category))
        navigator.navigate(
            Destinations.seeAll(SeeAllArgs(category.id, category.title, category.flag, category.cursor))
        )
    }
}
