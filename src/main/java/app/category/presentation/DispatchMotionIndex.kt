/*
 * Adapts the view model into a function of motion and rank that sends each call as a MotionClick
 * event.
 */
package app.category.presentation

import app.motion.CarouselMotion
import revive.app.feature.category.presentation.CategoryViewModel
import screen.ScreenEvent

internal class DispatchMotionIndex(private val viewModel: CategoryViewModel) :
    ((CarouselMotion, Int) -> Unit) {
    override fun invoke(item: CarouselMotion, rank: Int) {
        viewModel.sendEvent(ScreenEvent.MotionClick(item, rank))
    }
}
