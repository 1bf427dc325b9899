/*
 * Adapts the view model to a two-argument function that forwards a CarouselMotion and its boolean
 * flag as DetailEvent.ToggleFavourite.
 */
package home.presentation.state

import app.motion.CarouselMotion
import revive.app.feature.home.presentation.HomeViewModel
import ui.screen.DetailEvent

class ItemToggleHandler(
    private val viewModel: HomeViewModel
) : Function2<CarouselMotion, Boolean, Unit> {
    override fun invoke(id: CarouselMotion, favoriteState: Boolean) {
        viewModel.sendEvent(DetailEvent.ToggleFavourite(id, favoriteState))
    }
}
