/*
 * Returns true while the billing repository reports no purchase.
 */
package app.carousel

import revive.app.feature.carousel.presentation.CarouselViewModel

class PaywallTrialCheck(
    private val viewModel: CarouselViewModel
) {
    suspend operator fun invoke() = !viewModel.billingRepository.isPurchased()
}
