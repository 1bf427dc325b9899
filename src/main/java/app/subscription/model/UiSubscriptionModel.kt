/*
 * Holds one subscription option's display texts and its selected and best-value flags, together
 * with its SKU id and the billing library's SkuDetails.
 */
package app.subscription.model

import com.android.billingclient.api.SkuDetails

data class UiSubscriptionModel(
    val sku: String,
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val details: SkuDetails,
    val isSelected: Boolean,
    val isBestValue: Boolean
)
