/*
 * Gathers the answers of two billing queries and calls the handler once, when the second answer
 * arrives. Both listeners feed one list. Whichever query answers second triggers onQueried with
 * this object, and results then holds both pairs in arrival order.
 */
package app.purchases

import app.billing.PurchaseQueryHandler
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/** The subscription and in-app purchase queries started at [start]; the handler runs once both answered. */
class PurchaseQueryListeners(val start: Long, private val handler: PurchaseQueryHandler) {
    val results = mutableListOf<Pair<BillingResult, List<Purchase>>>()

    val subs: PurchasesResponseListener = PurchasesResponseListener(::onResult)
    val inApp: PurchasesResponseListener = PurchasesResponseListener(::onResult)

    private fun onResult(result: BillingResult, purchases: List<Purchase>) {
        // The add and the size check share one lock, so only the answer that brings the size to
        // exactly two sees done as true.
        val done = synchronized(results) {
            results.add(result to purchases)
            results.size == 2
        }
        if (done) handler.onQueried(this)
    }
}
