package app.category.presentation

import revive.app.feature.category.presentation.CategoryViewModel
import screen.ScreenEvent

/**
 * No-argument callback that always sends ScreenEvent.Empty to the view model.
 */
internal class DispatchConstantIntent(private val viewModel: CategoryViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.sendEvent(ScreenEvent.Empty)
    }
}
