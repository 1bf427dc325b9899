/*
 * Routes each MotionAction to one of three callbacks by its subtype. Each callback gets the
 * motion, and a favourite click also gets its flag.
 */
package app.motion.ui

import app.motion.MotionAction
import app.motion.CarouselMotion

class MotionActionDispatcher(
    private val onItemClick: (CarouselMotion) -> Unit,
    private val onPlayClick: (CarouselMotion) -> Unit,
    private val onFavouriteClick: (CarouselMotion, Boolean) -> Unit
) : (MotionAction) -> Unit {
    override fun invoke(action: MotionAction) {
        // Covers every sealed subtype with no else branch, so no action is dropped.
        when (action) {
            is MotionAction.ContentClick -> onItemClick(action.motion)
            is MotionAction.PlayClick -> onPlayClick(action.motion)
            is MotionAction.FavouriteClick -> onFavouriteClick(action.motion, action.isFavourite)
        }
    }
}
