package subscription.state

import app.subscription.model.UiSubscriptionModel
import mvi.UiState

/**
 * Represents the state of the Subscription screen.
 */
sealed interface SubscriptionsState : UiState {

    /**
     * Represents the loading state of the subscription list.
     */
    object SubscriptionsLoading : SubscriptionsState

    /**
     * Represents the state where no subscriptions are available.
     */
    object SubscriptionsEmpty : SubscriptionsState

    /**
     * Represents the state where the subscriptions are displayed.
     */
    data class DisplaySubscriptions(
        val list: List<UiSubscriptionModel>,
        val backgroundUrl : String?,
        val title : String?,
        val features : List<String>?,
        val isLifetime : Boolean
    ) : SubscriptionsState
}
