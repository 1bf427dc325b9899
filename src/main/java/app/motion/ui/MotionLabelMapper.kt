/*
 * Builds a cell key from the collection id and title joined by a colon.
 */
package app.motion.ui

import app.motion.CarouselMotion

object MotionLabelMapper : (CarouselMotion) -> String {
    override fun invoke(item: CarouselMotion): String {
        return "${item.collectionId}:${item.title}"
    }
}
