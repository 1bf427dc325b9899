/*
 * Sends eight subscription attributes to RevenueCat for a SKU offered on a given screen. set first
 * fetches the pseudo id through BillingAnalytics, which also records it there, so a later
 * ClearPurchaseAttributes event will null these same keys.
 */
package app.analytics

import app.base.SkuUtils
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.Purchases

class PurchaseAttributesSetter(
    private val analytics: BillingAnalytics,
    private val sourceScreen: String,
    private val screenName: String,
    private val configName: String,
    private val skuDetails: SkuDetails,
    private val storePrice: String,
) {
    suspend fun set() {
        // This call never throws except on cancellation. On a failed lookup it returns "", and
        // that empty value is still sent as user_pseudo_id.
        val pseudoId = analytics.getPseudoId()
        val sessionId = analytics.reviveAnalytics.session.sessionId
        val sku = skuDetails.sku
        // The duration is worked out from the SKU string alone, through SkuUtils.
        val duration = SkuUtils.subscriptionDuration(sku)
        Purchases.sharedInstance.setAttributes(
            mapOf(
                "session_id" to sessionId,
                "sub_screen_source" to sourceScreen,
                "sub_screen_name" to screenName,
                "sub_config_name" to configName,
                "sub_id" to skuDetails.sku,
                "sub_duration" to duration,
                "sub_store_price" to storePrice,
                "user_pseudo_id" to pseudoId
            )
        )
    }
}
