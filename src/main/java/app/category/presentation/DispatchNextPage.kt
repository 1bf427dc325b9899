package app.category.presentation

import revive.app.feature.category.presentation.CategoryViewModel
import screen.ScreenEvent

/**
 * No-argument callback that asks the view model for the next page (ScreenEvent.LoadNextPage).
 */
internal class DispatchNextPage(private val viewModel: CategoryViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.sendEvent(ScreenEvent.LoadNextPage)
    }
}
