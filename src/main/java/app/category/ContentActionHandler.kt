/*
 * Turns a grid card's MotionAction into one analytics event plus one screen callback. The grid
 * builds one handler per composed item, fixing the category title, pro flag, current view state
 * and grid index for that card. The class implements a plain function type, so it can be passed
 * wherever a (MotionAction) -> Unit lambda is expected.
 */
package app.category

import categorystate.CategoryContract

import analytics3.CategoryAnalyticProperty as EventContext
import analytics3.MotionAnalyticProperty as EventItem

import app.motion.MotionAction
import app.motion.CarouselMotion

import app.analytics.ReviveAnalytics

/**
 * Each card action is reported to analytics first, then passed to the matching screen
 * callback.
 */
class ContentActionHandler(val analytics: ReviveAnalytics, val categoryTitle: String, val showProBadge: Boolean, val viewState: CategoryContract.ViewState, val onContentClick: (CarouselMotion, Int) -> Unit, val index: Int, val onPlayClick: (CarouselMotion) -> Unit, val onFavouritesClick: (CarouselMotion, Boolean) -> Unit) : (MotionAction) -> Unit {

    /**
     * Only ContentClick, PlayClick and FavouriteClick are matched. Any other MotionAction falls
     * through with no log and no callback.
     */
    override fun invoke(action: MotionAction) {

        if (action is MotionAction.ContentClick) {

            val eventItem = EventItem(action.motion)
            // The context's last field is true if any motion in the whole current list is new, not
            // just this one. It is recomputed by scanning the list on every action.
            analytics.logContentTap(eventItem, EventContext(action.motion.id, categoryTitle, showProBadge, viewState.motions.any { it.isNew }))
            // The index passed on is the grid position fixed when this handler was built.
            onContentClick(action.motion, index)

        } else if (action is MotionAction.PlayClick) {

            val eventItem = EventItem(action.motion)
            analytics.logContentPlayTap(eventItem, EventContext(action.motion.id, categoryTitle, showProBadge, viewState.motions.any { it.isNew }), null)
            onPlayClick(action.motion)

        } else if (action is MotionAction.FavouriteClick) {

            val eventItem = EventItem(action.motion)
            // The same isFavourite value goes to both the analytics event and the callback.
            analytics.logFavoritesTap(eventItem, EventContext(action.motion.id, categoryTitle, showProBadge, viewState.motions.any { it.isNew }), action.isFavourite, null)
            onFavouritesClick(action.motion, action.isFavourite)
        }
    }

}
