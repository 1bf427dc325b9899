package app.billing

import android.app.Activity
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

    /** Receives each new push token of the app. */
    fun onNewToken(token: String)
}
