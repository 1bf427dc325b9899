package subscription.state

import mvi.UiEffect

/**
 * Represents the state of the purchase flow.
 */
sealed interface PurchaseState : UiEffect {
    /**
     * State where the payment was successful.
     */
    data class PaymentSuccess(val sku: String) : PurchaseState

    /**
     * Purchase is idle.
     */
    object PurchaseIdle : PurchaseState
}
