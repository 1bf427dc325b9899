package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.CloseEvent

/**
 * Always supplies CloseEvent, whatever the screen state, and takes no input.
 */
object RetryStateProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return CloseEvent
    }
}
