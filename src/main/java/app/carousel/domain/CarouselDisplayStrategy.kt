package app.carousel.domain

import app.motion.CarouselMotion
import uitext.UiText

/**
 * What the carousel shows, as its handlers name it: a whole collection from a position, one cached
 * motion of a collection, or one motion handed over as it is.
 */
sealed interface CarouselDisplayStrategy {
    data class DisplayCollection(val collectionId: Long, val motionPosition: Int) : CarouselDisplayStrategy
    data class DisplaySingleCached(val collectionId: Long, val animationId: Long) : CarouselDisplayStrategy
    data class DisplayOther(val motion: CarouselMotion) : CarouselDisplayStrategy
}

/** The text of a denied photo source's settings snackbar, which the DisplaySettingsSnackbar effect carries. */
data class CarouselSource(val value: UiText)

/** A page of any content, as the carousel's flow adapter takes it. */
typealias PagedResources = app.collection.layout.PagedResources<*>
