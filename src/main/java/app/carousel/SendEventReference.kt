/*
 * Wraps CarouselViewModel.sendEvent as a plain (ScreenEvent) -> Unit function object.
 */
package app.carousel

import revive.app.feature.carousel.presentation.CarouselViewModel
import screenactions.ScreenEvent

class SendEventReference(private val viewModel: CarouselViewModel) : (ScreenEvent) -> Unit {
    override fun invoke(event: ScreenEvent) {
        viewModel.sendEvent(event)
    }
}
