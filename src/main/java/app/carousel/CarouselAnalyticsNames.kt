package app.carousel

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.analytics.ReviveAnalytics

/** The favourites tap under the argument names ToggleFavouritesJob passes. */
fun ReviveAnalytics.logFavoritesTap(motion: MotionAnalyticProperty, where: CategoryAnalyticProperty?, isFavourite: Boolean, query: String?) =
    logFavoritesTap(motion, where, isFavourite, query)
