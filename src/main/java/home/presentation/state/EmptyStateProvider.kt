package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.RefreshEvent

/**
 * Always supplies RefreshEvent; it reads nothing, so every call is identical.
 */
object EmptyStateProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return RefreshEvent
    }
}
