/*
 * A reducer that sets or clears the playing item. It copies the DisplayContent captured when it
 * was built and does not read the state passed to invoke.
 */
package home.presentation.state

import app.motion.CarouselMotion
import ui.screen.ContentState
import ui.screen.ContentState.DisplayContent

class UpdateSelectedItemState(
    private val state: DisplayContent,
    private val item: CarouselMotion
) : (ContentState) -> ContentState {

    /**
     * With item 7 playing, choosing item 7 gives null and choosing item 3 gives item 3.
     */
    override fun invoke(current: ContentState): ContentState {
        return state.copy(
            // selecting the item that is already playing clears the selection
            currentlyPlayingItem = if (item.id == state.currentlyPlayingItem?.id) null else item
        )
    }
}
