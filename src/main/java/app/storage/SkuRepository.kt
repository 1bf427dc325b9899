package app.storage

/** The store of face-detection results (the processed_image table), under the name the interactor gives it. */
typealias SkuRepository = carousel.MediaDao
