/*
 * Adapts the view model to a one-argument function that sends DetailEvent.PlayClicked carrying the
 * clicked CarouselMotion.
 */
package home.presentation.state

import app.motion.CarouselMotion
import revive.app.feature.home.presentation.HomeViewModel
import ui.screen.DetailEvent

class ItemClickHandler(
    private val viewModel: HomeViewModel
) : Function1<CarouselMotion, Unit> {
    override fun invoke(item: CarouselMotion) {
        viewModel.sendEvent(DetailEvent.PlayClicked(item))
    }
}
