/*
 * Builds the effect that opens the animate screen, pairing the given AnimateArgs with the
 * onboarding flag and search query read from the screen args each time it is invoked.
 */
package app.carousel

import args.AnimateArgs
import screenactions.DisplayEffect
import revive.app.feature.carousel.presentation.CarouselViewModel

internal class OpenAnimateScreenEffect(
    private val arguments: AnimateArgs,
    private val viewModel: CarouselViewModel
): () -> DisplayEffect {
    override fun invoke(): DisplayEffect {
        return DisplayEffect.OpenAnimateScreen(
            arguments = arguments,
            isOnboarding = viewModel.screenArgs().isOnboarding,
            searchQuery = viewModel.screenArgs().searchQuery
        )
    }
}
