package zalnoza

import app.motion.CarouselMotion

/** A saved clip's motion is stored as its two keys: start is the collection id, end the motion id. */
internal val CarouselMotion.start: Long get() = collectionId
internal val CarouselMotion.end: Long get() = id
