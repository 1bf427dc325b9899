/*
 * Checks how the billing repository handles purchases it cannot grant. A purchase with an
 * unverifiable signature gives no pro mode, a clear-attributes event, nothing on purchasesReceived
 * and a failure result. A user-cancelled flow also clears the attributes.
 */
package app.billing

import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subscriptionconfig.RemoteSubscriptionConfigProvider

@RunWith(RobolectricTestRunner::class)
class BillingRepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(FirebaseConfigSource(AppCoroutineScope(AppDispatchers()), Provider { emptySet() })))
    private val billing = BillingRepositoryImpl(context, skus, SkuProvider(skus, context))

    private fun result(code: Int) = BillingResult(code)

    @Test
    fun anUnverifiedPurchaseGrantsNothingAndClearsTheAttributes() = runBlocking {
        // Sets the purchases the billing client reports. This purchase's signature is the string
        // "bad", and the finally block restores the empty list so later tests see none.
        BillingClient.purchases = listOf(Purchase("""{"productId":"revive.pro.1w_wotrial_3.99","purchaseState":1,"purchaseToken":"t"}""", "bad"))
        try {
            billing.fetchPurchases()

            assertFalse(billing.hasProMode())
            assertEquals(ClearPurchaseAttributes, billing.purchaseEvents().receive())
            // tryReceive does not wait, so null means nothing was sent on purchasesReceived.
            assertNull(billing.purchasesReceived().tryReceive().getOrNull())
            // Skips CameraIdentifier values on the flow and expects the first other value to be a
            // PurchaseFailure.
            assertEquals(PurchaseFailure::class, billing.purchaseResultFlow.first { it !is CameraIdentifier }::class)
        } finally {
            BillingClient.purchases = emptyList()
        }
    }

    @Test
    fun aCancelledFlowClearsTheAttributes() = runBlocking {
        // Calls the purchases-updated callback directly with a USER_CANCELED result and no
        // purchases.
        billing.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertEquals(ClearPurchaseAttributes, billing.purchaseEvents().receive())
    }
}
