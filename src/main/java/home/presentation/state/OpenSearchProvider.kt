package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.RetryEvent

/**
 * Always supplies RetryEvent, which opens the search screen, and takes no input.
 */
object OpenSearchProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return RetryEvent
    }
}
