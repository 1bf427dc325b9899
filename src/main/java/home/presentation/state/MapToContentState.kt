package home.presentation.state

import app.home.model.NewContentNotification
import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.DismissEvent

/**
 * Turns a new-content notification into a DismissEvent with its title and subtitle.
 */
class MapToContentState(val source: NewContentNotification) : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return DismissEvent(title = source.title, subtitle = source.subtitle)
    }
}
