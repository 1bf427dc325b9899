/*
 * Decides whether to show a paywall by running two checks concurrently and requiring both to be
 * true. The first check is that the motion tied to the display strategy is purchased. The second
 * is that the billing repository reports no purchase. Both run as children of one coroutineScope,
 * so a failure in either one cancels the other.
 */
package app.carousel

import app.carousel.domain.CarouselDisplayStrategy
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import revive.app.feature.carousel.presentation.CarouselViewModel

class ShouldShowPaywallCheck(
    private val strategy: CarouselDisplayStrategy,
    private val viewModel: CarouselViewModel
) {
    suspend operator fun invoke() = coroutineScope {
        listOf(
            async {
                // The id comes from the strategy: the collection id, the animation id, or the
                // DisplayOther motion's category id.
                PaywallPurchaseCheck(
                    viewModel = viewModel,
                    id = when(strategy) {
                        is CarouselDisplayStrategy.DisplayCollection -> strategy.collectionId
                        is CarouselDisplayStrategy.DisplaySingleCached -> strategy.animationId
                        is CarouselDisplayStrategy.DisplayOther -> strategy.motion.categoryId
                    }
                ).invoke()
            },
            async { PaywallTrialCheck(viewModel).invoke() }
        ).awaitAll().all { it }
    }
}
