/*
 * Acts as a function of motion and favourite flag that forwards both, unchanged, to the view model
 * as a ToggleFavourite event.
 */
package app.category.presentation

import app.motion.CarouselMotion
import revive.app.feature.category.presentation.CategoryViewModel
import screen.ScreenEvent

internal class DispatchMotionToggle(private val viewModel: CategoryViewModel) :
    ((CarouselMotion, Boolean) -> Unit) {
    override fun invoke(selected: CarouselMotion, favourite: Boolean) {
        viewModel.sendEvent(ScreenEvent.ToggleFavourite(selected, favourite))
    }
}
