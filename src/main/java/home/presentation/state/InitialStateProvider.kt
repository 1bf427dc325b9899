package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.NotifyMe

/**
 * Always supplies the NotifyMe event and takes no input.
 */
object InitialStateProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return NotifyMe
    }
}
