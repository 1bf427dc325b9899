package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/** The SKUs the app sells; [loadSkus] reads them, [getSku] returns the last ones read. */
interface SkuSource {
    suspend fun loadSkus()
    fun getSku(): List<String>
}

/**
 * A loaded list ([items] not null, so [isReady]) or a failed load ([errorCode]); [isLoading] is set
 * while a reload of a ready list runs or after it failed.
 */
class DataState<T>(val items: List<T>? = null, val errorCode: Int? = null, val isLoading: Boolean = false) {
    val isReady: Boolean get() = items != null

    fun withLoading(): DataState<T> = DataState(items, errorCode, true)
}

class ProductItem(val skuDetails: SkuDetails)

class PurchaseItem(val purchase: Purchase)

data class PurchaseStatus(val purchased: Boolean = false, val sku: String? = null) {
    val isPro: Boolean get() = purchased
    val subscriptionId: String? get() = sku
}

sealed class PurchaseResult

/** No purchase flow has finished yet. */
object CameraIdentifier : PurchaseResult()

class PurchaseComplete : PurchaseResult()

class PurchaseFailure : PurchaseResult()

class UserCancelled : PurchaseResult()

/** What a finished purchase flow asks of the purchase attributes: sync them, or clear them. */
sealed class PurchaseEvent

object SyncPurchases : PurchaseEvent()

object ClearPurchaseAttributes : PurchaseEvent()
