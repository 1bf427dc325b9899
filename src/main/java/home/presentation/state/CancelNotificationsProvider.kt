package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.DismissEvent

/**
 * Always supplies the DismissEvent (stop the new-content notifications) and takes no input.
 */
object CancelNotificationsProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return DismissEvent
    }
}
