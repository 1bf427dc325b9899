package app.billing

import android.app.Activity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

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
    suspend fun isPro(): Boolean = hasProMode()
    suspend fun isPremium(): Boolean = hasProMode()

    /** Receives each new push token of the app. */
    fun onNewToken(token: String)
}
