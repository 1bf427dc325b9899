/*
 * Connects a Play Billing client as a suspending call and turns response codes into a pass or fail
 * and a readable name. connect wraps the listener-based startConnection in a cancellable coroutine
 * that runs on the caller's context. isOk is the one success rule the other billing helpers reuse,
 * and responseCodeName gives names for logging.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object BillingConnection {
    /** Connects the client unless it is ready; false when the billing service can't be reached. */
    suspend fun connect(client: BillingClient, context: CoroutineContext): Boolean = withContext(context) {
        // A client that is already ready returns true at once, without starting a new connection.
        client.isReady || suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // Both callbacks check isActive because only the first one may resume:
                    // resuming the same continuation twice throws, and once the coroutine is
                    // cancelled the answer is dropped.
                    if (continuation.isActive) continuation.resume(isOk(result))
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect before setup finished gives false, the same as a failed setup.
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    /**
     * A code outside the listed ones falls to the else branch of responseCodeName, so 42 becomes
     * UNKNOWN(42).
     */
    fun isOk(result: BillingResult): Boolean = result.responseCode == BillingResponseCode.OK

    fun responseCodeName(code: Int): String = when (code) {
        BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingResponseCode.OK -> "OK"
        BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingResponseCode.ERROR -> "ERROR"
        BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        else -> "UNKNOWN($code)"
    }
}
