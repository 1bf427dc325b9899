/*
 * Builds each grid item's key by joining the motion's id and title with a colon.
 */
package app.category

import categorystate.CategoryContract

class MotionItemKey(val viewState: CategoryContract.ViewState) : (Int) -> String {

    override fun invoke(index: Int): String {

        val motion = viewState.motions[index]
        return "${motion.id}:${motion.title}"
    }

}
