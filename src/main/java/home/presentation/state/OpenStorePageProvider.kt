package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.RefreshEvent

/**
 * Always supplies RefreshEvent, which opens the app's store page; it reads nothing, so every call
 * is identical.
 */
object OpenStorePageProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return RefreshEvent
    }
}
