package app.util

import app.motion.CarouselMotion

object MotionLists {
    /** [motions] with the one of [motion]'s id replaced by [motion]. */
    fun replaceMotion(motions: List<CarouselMotion>, motion: CarouselMotion) =
        motions.map { if (it.id == motion.id) motion else it }
}
