package app.billing

import android.app.Activity
import kotlinx.coroutines.channels.Channel
import app.subscription.model.UiSubscriptionModel
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import subscription.state.SubscriptionsState

/**
 * Play Billing products, verified purchases and the pro status derived from them.
 */
interface BillingRepository {
    suspend fun hasProMode(): Boolean
    suspend fun makePurchase(product: ProductItem, activity: Activity): PurchaseResult
    val proModeFlow: Flow<PurchaseStatus>
    val purchaseResultFlow: Flow<PurchaseResult>
    fun fetchProducts()
    fun fetchPurchases()
    fun getPurchasesFlow(): Flow<DataState<PurchaseItem>>
    fun getProductsFlow(): Flow<DataState<ProductItem>>

    /** Each verified purchase the billing client delivers. */
    fun purchasesReceived(): Channel<PurchaseItem>

    /** SyncPurchases after a purchase flow that granted a purchase, ClearPurchaseAttributes otherwise. */
    fun purchaseEvents(): Channel<PurchaseEvent>

    /** [proModeFlow] and [hasProMode] under the names the screens call them by. */
    fun proStatus(): Flow<PurchaseStatus> = proModeFlow
    fun observe(): Flow<PurchaseStatus> = proModeFlow
    suspend fun isPro(): Boolean = hasProMode()
    suspend fun isPremium(): Boolean = hasProMode()
    suspend fun isPurchased(): Boolean = hasProMode()
    suspend fun hasNoActiveSubscription(): Boolean = !hasProMode()

    /** The paywall's start: loads the products on offer. */
    fun initialize() = fetchProducts()

    /** The products as the paywall shows them: loading until a load ends, empty when it failed or found none. */
    fun observeSubscriptions(): Flow<SubscriptionsState> = getProductsFlow().map { state ->
        val items = state.items
        when {
            items == null && state.errorCode == null -> SubscriptionsState.SubscriptionsLoading
            items.isNullOrEmpty() -> SubscriptionsState.SubscriptionsEmpty
            else -> SubscriptionsState.DisplaySubscriptions(
                list = items.map {
                    val details = it.skuDetails
                    UiSubscriptionModel(details.sku, details.title, details.description, details.price, details, false, false)
                },
                backgroundUrl = null,
                title = null,
                features = null,
                isLifetime = items.none { it.skuDetails.type == BillingClient.SkuType.SUBS },
            )
        }
    }

    /** Receives each new push token of the app. */
    fun onNewToken(token: String)
}
