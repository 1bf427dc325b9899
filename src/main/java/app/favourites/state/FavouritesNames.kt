package app.favourites.state

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.analytics.ReviveAnalytics
import app.motion.CarouselMotion

/** The motion and the analytics under the names the favourites page calls. */
internal val CarouselMotion.categoryId: Long get() = collectionId

/** A tap on a card's play button, logged as a content play tap; [channelProperty] is the search query it came from. */
internal fun ReviveAnalytics.trackPlayClick(
    motionProperty: MotionAnalyticProperty,
    categoryProperty: CategoryAnalyticProperty?,
    channelProperty: String?,
) = logContentPlayTap(motionProperty, categoryProperty, channelProperty)
