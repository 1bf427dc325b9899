/*
 * A state reducer that swaps one motion into a content state's list of motions. The result is
 * built from the content state captured at construction, not from the state passed to invoke.
 */
package app.category.presentation

import app.motion.CarouselMotion
import app.util.MotionLists
import screen.DisplayState

internal class ReplaceMotionReducer(
    private val state: DisplayState.DisplayContent,
    private val motion: CarouselMotion,
) : ((DisplayState) -> DisplayState) {
    override fun invoke(displayState: DisplayState): DisplayState {
        return state.copy(
            motions = MotionLists.replaceMotion(
                state.motions,
                motion
            )
        )
    }
}
