package app.analytics

/** The image loader the carousel's photos are drawn with. */
typealias ImageLoader = coil.ImageLoader
