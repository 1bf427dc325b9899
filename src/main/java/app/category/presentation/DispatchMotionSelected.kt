/*
 * Wraps the view model as a one-argument function that turns a chosen carousel motion into a
 * PlayClick event.
 */
package app.category.presentation

import app.motion.CarouselMotion
import revive.app.feature.category.presentation.CategoryViewModel
import screen.ScreenEvent

internal class DispatchMotionSelected(private val viewModel: CategoryViewModel) :
    ((CarouselMotion) -> Unit) {
    override fun invoke(motion: CarouselMotion) {
        viewModel.sendEvent(ScreenEvent.PlayClick(motion))
    }
}
