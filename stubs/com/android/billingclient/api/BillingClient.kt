// Stand-in for the Play Billing client: the host has no Play Store, so the served client only
// answers BILLING_UNAVAILABLE. It connects at once and answers the product details of the ids asked
// for from catalog.json beside it. No purchase flow opens: every flow ends as cancelled, and the
// account holds no purchase, unless a test hands one in through [BillingClient.purchases]. Only
// the members the app calls.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import kotlinx.serialization.json.Json

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /** The catalog's products of the params' type, in the order of the ids asked for. */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), params.skus.mapNotNull { find(it, params.type) })

    /** The purchases handed in whose product is of [type] in the catalog. */
    fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases.filter { p -> p.skus.any { find(it, type) != null } })

    /** Opens nothing: the listener hears of the purchases handed in for the product, else of a cancelled flow. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val bought = purchases.filter { params.skuDetails.sku in it.skus }
        val code = if (bought.isEmpty()) BillingResponseCode.USER_CANCELED else BillingResponseCode.OK
        listener.onPurchasesUpdated(BillingResult(code), bought.ifEmpty { null })
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(BillingResult(
            if (purchases.any { it.purchaseToken == params.purchaseToken }) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        ))

    private fun find(sku: String, type: String) = catalog.firstOrNull { it.sku == sku && it.type == type }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener!!)
    }

    object SkuType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    companion object {
        /** The purchases the account holds: none, unless a test hands some in. */
        @Volatile
        var purchases: List<Purchase> = emptyList()

        private val catalog: List<SkuDetails> by lazy {
            Json.decodeFromString(BillingClient::class.java.getResource("catalog.json")!!.readText())
        }

        fun newBuilder(context: Context) = Builder()
    }
}

open class BillingResult(val responseCode: Int, val debugMessage: String = "") {
    // The fields as Java callers read them (a the code, b the message).
    @JvmField val a = responseCode
    @JvmField val b = debugMessage
}

class SkuDetailsParams(val skus: List<String>, val type: String) {
    class Builder internal constructor() {
        private var skus = emptyList<String>()
        private var type = ""
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails) {
    class Builder internal constructor() {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails!!)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, details: List<SkuDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}
