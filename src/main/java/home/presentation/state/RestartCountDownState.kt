/*
 * A state reducer that restarts the countdown banner: DisplayContent gets a new HomeCountDown
 * built from the current banner info, the stored new-content subscription flag and a fresh
 * secondsInFuture(). Any other state is returned as it is.
 */
package home.presentation.state

import home.model.HomeCountDown
import revive.app.feature.home.presentation.HomeViewModel
import ui.screen.ContentState
import ui.screen.ContentState.DisplayContent
import util.secondsInFuture

class RestartCountDownState(val viewModel: HomeViewModel) : (ContentState) -> ContentState {
    override fun invoke(state: ContentState): ContentState {
        // Loading, Error and empty states have no banner, so the very same instance is returned.
        val currentState = state as? DisplayContent ?: return state
        return currentState.copy(
            countDown = HomeCountDown(
                title = viewModel.getBannerInfo().title,
                message = viewModel.getBannerInfo().subtitle,
                actionTitle = viewModel.getBannerInfo().actionTitle,
                secondsToCountDown = secondsInFuture(),
                enabled = viewModel.getBannerInfo().isEnabled,
                isSubscribed = viewModel.appPreferences.isNewContentSubscription()
            )
        )
    }
}
