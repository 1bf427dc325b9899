package app.category

import categorystate.CategoryContract

import analytics3.CategoryAnalyticProperty as EventContext
import analytics3.MotionAnalyticProperty as EventItem

import app.motion.MotionAction
import app.motion.CarouselMotion as Motion

import app.analytics.ReviveAnalytics as ListManager

/**
 * Each card action is reported to the list manager first, then passed to the matching screen
 * callback.
 */
class ContentActionHandler(val listManager: ListManager, val categoryTitle: String, val showProBadge: Boolean, val viewState: CategoryContract.ViewState, val onContentClick: (Motion, Int) -> Unit, val index: Int, val onPlayClick: (Motion) -> Unit, val onFavouritesClick: (Motion, Boolean) -> Unit) : (MotionAction) -> Unit {

    override fun invoke(action: MotionAction) {

        // Action types not matched below are ignored.
        if (action is MotionAction.ContentClick) {

            val itemQml = EventItem(action.motion)
            // The new flag is true when any motion in the whole list is new, not only the clicked
            // one.
            listManager.contentClicked(itemQml, EventContext(action.motion.id, categoryTitle, showProBadge, viewState.motions.any { it.isNew }))
            // The index is this card's position among the motions.
            onContentClick(action.motion, index)

        } else if (action is MotionAction.PlayClick) {

            val itemQml = EventItem(action.motion)
            listManager.playClicked(itemQml, EventContext(action.motion.id, categoryTitle, showProBadge, viewState.motions.any { it.isNew }), null)
            onPlayClick(action.motion)

        } else if (action is MotionAction.FavouriteClick) {

            val itemQml = EventItem(action.motion)
            listManager.favouriteClicked(itemQml, EventContext(action.motion.id, categoryTitle, showProBadge, viewState.motions.any { it.isNew }), action.isFavourite, null)
            onFavouritesClick(action.motion, action.isFavourite)
        }
    }

}
