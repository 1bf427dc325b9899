package catalog

/** A home row as the see-all click and the banner read it. */
typealias HomeCategory = app.motion.CarouselCollection
