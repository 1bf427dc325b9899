/*
 * Handles a tap on a collection's see-all action. It first records the category in analytics under
 * see_all. It then navigates to the see-all destination built from the collection's id, title,
 * flag and cursor.
 */
package app.home.presentation

import app.analytics.ReviveAnalytics
import app.motion.CarouselCollection
import destinations.Destinations
import analytics3.CategoryAnalyticProperty
import navigation.Navigator
import seeall.SeeAllArgs

class SeeAllClickHandler(val analytics: ReviveAnalytics, val navigator: Navigator) : (CarouselCollection) -> Unit {
    override fun invoke(category: CarouselCollection) {
        analytics.setCategory("see_all", CategoryAnalyticProperty(category))
        navigator.navigate(
            Destinations.seeAll(SeeAllArgs(category.id, category.title, category.flag, category.cursor))
        )
    }
}
