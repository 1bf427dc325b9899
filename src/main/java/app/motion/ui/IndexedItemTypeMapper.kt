/*
 * Maps a list index to a content-type value through the motion stored there.
 */
package app.motion.ui

import app.motion.CarouselMotion

class IndexedItemTypeMapper(
    private val mapper: (CarouselMotion) -> Any?,
    private val items: List<CarouselMotion>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
