/*
 * A state reducer built with the notify-me flag from the caller. Applied to DisplayContent, it
 * rebuilds the whole countdown banner from the current banner info. That also restarts the seconds
 * from secondsInFuture(), so changing only the subscription still resets the timer.
 */
package home.presentation.state

import home.model.HomeCountDown
import revive.app.feature.home.presentation.HomeViewModel
import ui.screen.ContentState
import ui.screen.ContentState.DisplayContent
import util.secondsInFuture

/**
 * Same as RestartCountDownState, except the notify-me subscription flag comes from the caller rather
 * than from app preferences.
 */
class UpdateNotifySubscriptionState(
    val viewModel: HomeViewModel,
    val isSubscribed: Boolean
) : (ContentState) -> ContentState {
    override fun invoke(state: ContentState): ContentState {
        // Any state other than DisplayContent comes back as the same instance. The flag is then
        // kept nowhere, so it takes effect only while content is showing.
        val currentState = state as? DisplayContent ?: return state
        return currentState.copy(
            countDown = HomeCountDown(
                title = viewModel.getBannerInfo().title,
                message = viewModel.getBannerInfo().subtitle,
                actionTitle = viewModel.getBannerInfo().actionTitle,
                secondsToCountDown = secondsInFuture(),
                enabled = viewModel.getBannerInfo().isEnabled,
                isSubscribed = isSubscribed
            )
        )
    }
}
