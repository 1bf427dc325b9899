/*
 * State reducer that swaps in the given motions, keeping the other fields of an existing Content
 * and replacing any non-Content state with fresh Content.
 */
package app.carousel

import screenactions.ContentState
import app.motion.CarouselMotion

internal class SetDisplayedItems(
    private val items: List<CarouselMotion>
) : (ContentState) -> ContentState {
    override fun invoke(state: ContentState): ContentState = when (state) {
        is ContentState.Content -> state.copy(motions = items)
        else -> ContentState.Content(motions = items)
    }
}
