/*
 * Maps a list index to a string key through the motion stored there.
 */
package app.motion.ui

import app.motion.CarouselMotion

class IndexedItemMapper(
    private val mapper: (CarouselMotion) -> String,
    private val items: List<CarouselMotion>
) : (Int) -> String {
    override fun invoke(index: Int): String {
        return mapper(items[index])
    }
}
