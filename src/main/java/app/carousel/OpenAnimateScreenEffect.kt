package app.carousel

import app.animate.AnimateParams
import screenactions.DisplayEffect
import revive.app.feature.carousel.presentation.CarouselViewModel

internal class OpenAnimateScreenEffect(
    private val arguments: AnimateParams,
    private val viewModel: CarouselViewModel
): () -> DisplayEffect {
    /**
     * Screen args are read when invoked, not when built, so later argument changes are reflected.
     */
    override fun invoke(): DisplayEffect {
        return DisplayEffect.OpenAnimateScreen(
            arguments = arguments,
            isOnboarding = viewModel.screenArgs().isOnboarding,
            searchQuery = viewModel.screenArgs().searchQuery
        )
    }
}
