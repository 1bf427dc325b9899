/*
 * Three user actions on a carousel motion; only a favourite click also carries the favourite flag.
 */
package app.motion

import app.motion.CarouselMotion

sealed interface MotionAction {
    data class ContentClick(val motion: CarouselMotion) : MotionAction
    data class PlayClick(val motion: CarouselMotion) : MotionAction
    data class FavouriteClick(val motion: CarouselMotion, val isFavourite: Boolean) : MotionAction
}
