/*
 * Gives every motion the same null content type.
 */
package app.motion.ui

import app.motion.CarouselMotion

object NullItemMapper : (CarouselMotion) -> Any? {
    override fun invoke(item: CarouselMotion): Any? {
        return null
    }
}
