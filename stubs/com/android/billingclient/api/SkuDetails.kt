// Stand-in for Play Billing's product details and purchases (no Play Store on the host; see
// BillingClient.kt): a product is an entry of catalog.json, a purchase the JSON a test hands in.
// Only the members the app calls.
package com.android.billingclient.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A catalog entry; a product with no billing [subscriptionPeriod] is a one-time (in-app) product. */
@Serializable
class SkuDetails(
    @SerialName("id") val sku: String,
    val title: String,
    val description: String,
    val price: String,
    @SerialName("period") val subscriptionPeriod: String = "",
) {
    val type: String get() = if (subscriptionPeriod.isEmpty()) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
}

/** A purchase's JSON (productId, purchaseState, purchaseToken, acknowledged) and its signature. */
class Purchase(val originalJson: String, val signature: String) {
    private val fields = Json.parseToJsonElement(originalJson).jsonObject

    val skus: List<String> get() = listOfNotNull(fields["productId"]?.jsonPrimitive?.content)
    val purchaseToken: String get() = fields["purchaseToken"]?.jsonPrimitive?.content.orEmpty()
    val purchaseState: Int get() = fields["purchaseState"]?.jsonPrimitive?.int ?: PurchaseState.UNSPECIFIED_STATE
    val isAcknowledged: Boolean get() = fields["acknowledged"]?.jsonPrimitive?.boolean ?: false

    override fun toString() = "Purchase $originalJson"

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
