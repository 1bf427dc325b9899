/*
 * A suspending wrapper that returns the view model's shouldDisplayAd answer, typed as Any.
 */
package animate

import revive.app.feature.animate.presentation.AnimateViewModel

internal class ShouldDisplayAdContinuation(private val viewModel: AnimateViewModel) {
    suspend operator fun invoke(): Any {
        return viewModel.shouldDisplayAd()
    }
}
