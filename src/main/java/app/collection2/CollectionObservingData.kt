package app.collection2

import app.motion.CarouselCollection

/** The home sections, as CollectionRepository.observeCollection combines them. */
typealias CollectionObservingData = List<CarouselCollection>
