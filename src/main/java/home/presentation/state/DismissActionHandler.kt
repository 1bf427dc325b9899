/*
 * Adapts the view model to a no-argument function that sends DetailEvent.ReportClicked on each
 * invocation.
 */
package home.presentation.state

import revive.app.feature.home.presentation.HomeViewModel
import ui.screen.DetailEvent

class DismissActionHandler(
    private val viewModel: HomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.sendEvent(DetailEvent.ReportClicked)
    }
}
