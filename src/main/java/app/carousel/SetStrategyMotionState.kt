/*
 * State reducer that replaces any state with Content holding the strategy's single motion; the
 * strategy must be DisplayOther, or the cast throws ClassCastException.
 */
package app.carousel

import app.carousel.domain.CarouselDisplayStrategy
import screenactions.ContentState

internal class SetStrategyMotionState(
    private val strategy: CarouselDisplayStrategy
) : (ContentState) -> ContentState {
    override fun invoke(
        state: ContentState
    ): ContentState = ContentState.Content(
        motions = listOf((strategy as CarouselDisplayStrategy.DisplayOther).motion)
    )
}
