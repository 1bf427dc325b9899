/*
 * Connects billing-repository events to the shared RevenueCat Purchases instance. On construction
 * it starts three collectors on the application scope with the IO dispatcher. One logs purchased
 * pro-mode states, one logs received purchases, and one turns purchase events into a RevenueCat
 * sync or an attribute reset. The shared pseudoId field links getPseudoId and the reset:
 * attributes are nulled only after a lookup has stored an id, so a clear event that comes before
 * any lookup does nothing.
 */
package app.analytics

import android.content.Context
import app.billing.BillingRepository
import app.billing.ClearPurchaseAttributes
import app.billing.SyncPurchases
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.plus
import kotlinx.coroutines.tasks.await
import logging.AppLogger

class BillingAnalytics(
    billingRepository: BillingRepository,
    appDispatchers: AppDispatchers,
    private val applicationScope: AppCoroutineScope,
    private val context: Context,
    val reviveAnalytics: ReviveAnalytics
) {
    /**
     * Stays null until getPseudoId succeeds, then holds the fetched id, which may be empty. Being
     * non-null is the only sign the reset path checks to decide whether attributes were written.
     */
    private var pseudoId: String? = null

    init {
        // States whose purchased flag is false are dropped here and never logged.
        billingRepository
            .proModeFlow
            .filter { it.purchased }
            .onEach {
                AppLogger.info("pro mode in BillingAnalytics: $it")
            }
            .launchIn(applicationScope + appDispatchers.io)

        // Runs alongside the other two collectors, and all three last as long as applicationScope.
        billingRepository.purchasesReceived().receiveAsFlow().onEach {
            AppLogger.info("purchased received: ${it.purchase}")
        }.launchIn(applicationScope + appDispatchers.io)

        billingRepository
            .purchaseEvents()
            .receiveAsFlow()
            .onEach { event ->
                when (event) {
                    is SyncPurchases -> {
                        AppLogger.info("sync purchases")
                        Purchases.sharedInstance.syncPurchases()
                    }
                    is ClearPurchaseAttributes -> {
                        AppLogger.info("clearPurchasesAttributesIfWasSet")
                        // Attributes are only reset when they were set before
                        if (pseudoId != null) {
                            // Nulls the same eight keys that PurchaseAttributesSetter writes, so a
                            // reset removes everything that setter sent.
                            Purchases.sharedInstance.setAttributes(
                                mapOf(
                                    "session_id" to null,
                                    "sub_screen_source" to null,
                                    "sub_screen_name" to null,
                                    "sub_config_name" to null,
                                    "sub_id" to null,
                                    "sub_duration" to null,
                                    "sub_store_price" to null,
                                    "user_pseudo_id" to null
                                )
                            )
                            // Resetting the field makes a repeated ClearPurchaseAttributes a no-op
                            // until the next successful lookup.
                            pseudoId = null
                        }
                    }
                }
            }.launchIn(applicationScope + appDispatchers.io)
    }

    /**
     * Storing the id in pseudoId is a side effect, and the reset path depends on it. A null
     * instance id becomes "" through orEmpty, and "" is still non-null, so a later clear event
     * will run.
     */
    suspend fun getPseudoId(): String {
        return try {
            // A failed lookup is logged and swallowed, so callers get a string and never an
            // exception from this method; only their own cancellation passes through.
            FirebaseAnalytics.getInstance(context).appInstanceId.await().orEmpty().also { pseudoId = it }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Returns the same "" a missing id gives, so callers can't tell a failure apart.
            // pseudoId keeps its earlier value in this case.
            AppLogger.error(t, "can't get pseudo id")
            ""
        }
    }
}
