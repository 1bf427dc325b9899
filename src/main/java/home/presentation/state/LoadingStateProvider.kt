package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.RetryEvent

/**
 * Always supplies RetryEvent and takes no input.
 */
object LoadingStateProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return RetryEvent
    }
}
