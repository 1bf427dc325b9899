/*
 * Builds an action that opens the carousel at the given motion and rank, reading the paginator's
 * cursor when invoked rather than when constructed.
 */
package app.category.presentation

import app.motion.CarouselMotion
import revive.app.feature.category.presentation.CategoryViewModel
import screen.OpenAction

internal class NavigateToMotionLambda(
    private val motion: CarouselMotion,
    private val rank: Int,
    private val viewModel: CategoryViewModel,
) : (() -> OpenAction) {
    override fun invoke(): OpenAction {
        return OpenAction.OpenCarousel(
            motion,
            rank,
            CategoryViewModel.paginatorOf(viewModel).cursor
        )
    }
}
