/*
 * Reports whether the repository's motion for the given id is purchased, and treats a missing
 * motion as not purchased.
 */
package app.carousel

import revive.app.feature.carousel.presentation.CarouselViewModel

class PaywallPurchaseCheck(
    private val viewModel: CarouselViewModel,
    private val id: Long
) {
    suspend operator fun invoke() = viewModel.collectionRepository.getMotion(id = id)?.purchased ?: false
}
