package app.motion.ui

import app.motion.CarouselMotion

/** A motion's category is the collection it belongs to. */
internal val CarouselMotion.category: Long get() = collectionId
