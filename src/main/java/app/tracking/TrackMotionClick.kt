package app.tracking

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.analytics.ReviveAnalytics

/** A tap on a motion card, logged as a content tap. */
fun trackMotionClick(
    analytics: ReviveAnalytics,
    positionAnalyticProperty: MotionAnalyticProperty,
    categoryAnalyticProperty: CategoryAnalyticProperty?,
) = analytics.logContentTap(positionAnalyticProperty, categoryAnalyticProperty)
