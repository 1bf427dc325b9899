/*
 * Function object that returns the id of the collection at the given index; an out-of-range index
 * throws.
 */
package app.home.presentation

import app.motion.CarouselCollection

class BannerItemAt(val items: List<CarouselCollection>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return items[index].id
    }
}
