package home.presentation.state

import app.home.model.NewContentNotification
import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.NotifyMe

/**
 * Turns a new-content notification into a NotifyMe event with its title and subtitle.
 */
class ScheduleNotificationProvider(val source: NewContentNotification) : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return NotifyMe(title = source.title, subtitle = source.subtitle)
    }
}
