package home.presentation.state

import ui.screen.SubscriptionEvent
import ui.screen.SubscriptionEvent.CloseEvent

/**
 * Always supplies CloseEvent, which shows the success sheet, whatever the screen state, and takes
 * no input.
 */
object ShowSuccessSheetProvider : () -> SubscriptionEvent {
    override fun invoke(): SubscriptionEvent {
        return CloseEvent
    }
}
