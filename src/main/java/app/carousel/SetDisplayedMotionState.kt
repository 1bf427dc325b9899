/*
 * State reducer that ignores the current state and replaces it with Content holding only the given
 * motion.
 */
package app.carousel

import screenactions.ContentState
import app.motion.CarouselMotion

internal class SetDisplayedMotionState(
    private val motion: CarouselMotion,
) : (
    ContentState
) -> ContentState {
    override fun invoke(
        state: ContentState
    ): ContentState = ContentState.Content(
        motions = listOf(motion)
    )
}
