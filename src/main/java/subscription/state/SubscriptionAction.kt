package subscription.state

import app.subscription.model.UiSubscriptionModel
import mvi.UiAction

/**
 * Represents the action in UI layer that need to be performed.
 */
sealed interface SubscriptionAction : UiAction {
    /**
     * State when subscription is selected
     */
    class SubscriptionSelected(
        val subscription: UiSubscriptionModel
    ) : SubscriptionAction

    /**
     * State where no subscription are available
     */
    object SubscriptionNone : SubscriptionAction
}
