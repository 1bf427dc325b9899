/*
 * Connects to Google Play Billing to load products and purchases, checks and acknowledges purchase
 * updates, and publishes the results through state flows and two channels. fetchProducts and
 * fetchPurchases start the loads in the application scope. Each load connects through
 * BillingConnection, then issues async queries whose callbacks go to listener objects built around
 * this repository. onPurchasesUpdated is the billing client's listener, and it writes
 * purchasesState, purchaseStatus, purchaseResult and both channels. makePurchase launches a flow,
 * then suspends until onPurchasesUpdated moves purchaseResult off its idle CameraIdentifier value.
 */
package app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.camera.AppUtils
import app.camera.KotlinUtils
import app.logging.AppLogger
import app.purchases.PurchaseQueryListeners
import app.scope.ApplicationScope
import com.appboy.Appboy
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import revive.app.billing.BillingLifecycle

class BillingRepositoryImpl(context: Context,
                            private val localSource: SkuSource,
                            private val remoteSource: SkuProvider) :
    BillingRepository, PurchasesUpdatedListener {

    private val publicKey: String = ""
    private val appContext = context.applicationContext

    /**
     * Billing client instance. New purchases are delivered to [onPurchasesUpdated];
     * the client is also used to launch purchase flows.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()


    /**
     * The same context is passed to BillingConnection.connect by loadProducts, loadPurchases and
     * makePurchase.
     */
    private val ioContext = KotlinUtils.ioContext()

    /**
     * Result of the current purchase flow.
     */
    private var purchaseResult = MutableStateFlow<PurchaseResult>(CameraIdentifier)
    /**
     * Callers get this read-only view through purchaseResultFlow, while makePurchase waits on the
     * mutable flow itself.
     */
    private val purchaseResultState = purchaseResult.asStateFlow()

    /**
     * Products loaded from Google Play
     */

    private val productsState = MutableStateFlow(DataState<ProductItem>())

    /**
     * Verified purchases
     */

    private val purchasesState = MutableStateFlow(DataState<PurchaseItem>())

    /**
     * Pro mode status derived from the purchases; only known values are exposed
     */
    private val purchaseStatus = MutableStateFlow<PurchaseStatus?>(null)
    /**
     * Dropping nulls makes collectors and hasProMode suspend until loadPurchases,
     * emitLastPurchaseValueOnError, makePurchase or onPurchasesUpdated stores a first status.
     */
    private val proModeState = purchaseStatus.asStateFlow().filterNotNull()

    /**
     * Unlimited capacity means trySend in onPurchasesUpdated does not fail for lack of buffer
     * space. Items wait here until a consumer receives them.
     */
    private val purchasesReceived = Channel<PurchaseItem>(Channel.UNLIMITED)
    private val purchaseEvents = Channel<PurchaseEvent>(Channel.UNLIMITED)

    init {
        // The lifecycle object is handed this repository and added as an observer of the process
        // lifecycle, so it can reach the repository when lifecycle events arrive.
        BillingLifecycle().apply {
            billingRepository = this@BillingRepositoryImpl
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    /**
     * Loads local SKUs first, then connects. If the connection fails, products that are already
     * ready stay cached and are marked loading, and otherwise the state becomes an error with code
     * -1. If it succeeds, two async queries are sent and the function returns without waiting for
     * either callback.
     */
    private suspend fun loadProducts() {
        localSource.loadSkus()
        AppLogger.prepare()
        AppLogger.i("fetch products start")
        val connected =
            BillingConnection.connect(
                billingClient,
                ioContext
            )
        if (!connected) {
            val value = productsState.value
            if (value.isReady) {
                productsState.value = value.withLoading()
            } else {
                productsState.value = DataState(errorCode = -1)
            }
            return
        }

        // Call to the Play Billing library to get the available in-app
        // and subscription products. The results are returned in a
        // listener.

        val listeners = ListenerPair(ProductsListener(this))

        run {
            var params = SkuDetailsParams.newBuilder()
            // The SKU list is built on the remote source's dispatcher, so the subscription query
            // goes out before the in-app SKU list is even fetched.
            params.setSkusList(withContext(remoteSource.dispatcher) { subscriptionSkus(remoteSource) })
            params.setType(BillingClient.SkuType.SUBS)
            billingClient.querySkuDetailsAsync(params.build(), listeners.subs)
        }

        run {
            var params = SkuDetailsParams.newBuilder()
            params.setSkusList(withContext(remoteSource.dispatcher) { inAppSkus(remoteSource) })
            params.setType(BillingClient.SkuType.INAPP)
            billingClient.querySkuDetailsAsync(params.build(), listeners.inApp)
        }
    }

    /**
     * Called to determine if there was a registered purchase for this account
     */
    private suspend fun loadPurchases() {
        // The start time is taken before connecting, so the time handed to PurchaseQueryListeners
        // includes the connection attempt.
        val start = System.currentTimeMillis()
        AppLogger.prepare()
        AppLogger.i("fetch purchases start")
        val connected =
            BillingConnection.connect(
                billingClient,
                ioContext
            )
        if (!connected) {
            // Setting a non-null status first wakes any hasProMode caller.
            // emitLastPurchaseValueOnError may then overwrite it from cached purchases.
            purchaseStatus.value = PurchaseStatus()
            emitLastPurchaseValueOnError(-1)
            return
        }
        val params = PurchaseQueryListeners(start, PurchaseQueryHandler(this))
        // Both purchase queries report to one PurchaseQueryListeners instance wrapping a single
        // PurchaseQueryHandler for this repository.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, params.subs)
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, params.inApp)
    }

    /**
     * Waits for the first known pro mode status
     */
    override suspend fun hasProMode(): Boolean {
        // Suspends until the first non-null status and returns its purchased flag.
        return proModeState.first()?.let { it.purchased } ?: false
    }

    override suspend fun makePurchase(product: ProductItem, activity: Activity): PurchaseResult {
        val connected =
            BillingConnection.connect(
                billingClient,
                ioContext
            )
        if (connected) {
            AppLogger.prepare()
            AppLogger.d("Launching in-app purchase flow")

            val result = with(product.skuDetails) {
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(this)
                    .build()

                // Reset the value to the idle state so only the outcome of this flow is awaited.
                purchaseResult.value = CameraIdentifier

                // The synchronous result only tells whether the flow could start. The purchase
                // outcome arrives later through onPurchasesUpdated.
                val resultCode = billingClient.launchBillingFlow(activity, flowParams)

                return if (BillingConnection.isOk(resultCode)) {
                    // Suspends until onPurchasesUpdated writes PurchaseComplete, PurchaseFailure
                    // or UserCancelled. Because the value was reset to the idle one just above, an
                    // outcome from an earlier flow is not returned.
                    purchaseResult.filter {
                        it !is CameraIdentifier
                    }.first().also {
                        if (it is PurchaseComplete) {
                            // Inside with, sku is product.skuDetails.sku. This replaces the status
                            // that onPurchasesUpdated built from the first purchase in its list
                            // with the product the caller actually bought.
                            purchaseStatus.value = PurchaseStatus(true, sku)
                        }
                    }
                } else {
                    PurchaseFailure()
                }
            }
            return result
        } else {
            return PurchaseFailure()
        }
    }

    /**
     * Falls back to cached purchases after a failure. If the cache was never ready, only
     * purchasesState changes, to an error with code. If the cache holds two items, they stay and
     * are marked loading, and the status becomes purchased with the first item's SKU. A ready but
     * empty cache gives a default PurchaseStatus().
     */
    suspend fun emitLastPurchaseValueOnError(code: Int) {
        val value = purchasesState.value
        if (!value.isReady) { // cache empty
            purchasesState.value = DataState(errorCode = code)
            return
        }
        purchasesState.value = value.withLoading()
        // Cache not empty
        val snapshot = value.items
        if (snapshot.isNullOrEmpty()) {
            purchaseStatus.value = PurchaseStatus()
        } else {
            val sku = snapshot.firstOrNull()?.purchase?.let { KotlinUtils.getSku(it) }
            purchaseStatus.value = PurchaseStatus(true, sku)
        }
    }

    /**
     * Receives purchase updates from the billing client
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        AppLogger.prepare()
        AppLogger.i(
            "onPurchasesUpdated resultCode %s %s, purchases %s",
            BillingConnection.responseCodeName(billingResult.responseCode),
            billingResult.debugMessage,
            purchases
        )
        when (billingResult.responseCode) {
            // ITEM_ALREADY_OWNED goes down the same path as OK. A null list counts as empty, which
            // ends in PurchaseFailure and ClearPurchaseAttributes.
            BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val r = mutableListOf<Purchase>()
                (purchases ?: emptyList()).forEach { purchase ->
                    val verified = try {
                        // An IOException during verification counts as unverified, so that
                        // purchase is dropped and the rest of the list is still processed.
                        PurchaseVerifier.verifyPurchase(publicKey, purchase.originalJson, purchase.signature)
                    } catch (e: IOException) {
                        AppLogger.prepare()
                        AppLogger.e(e, "Got an exception trying to validate a purchase")
                        false
                    }
                    val addToMap =
                        when {
                            !verified -> {
                                AppLogger.prepare()
                                AppLogger.d("Got a purchase: $purchase; but signature is bad. Skipping...")
                                false
                            }
                            else -> {
                                AppLogger.prepare()
                                AppLogger.d("Got a verified purchase: $purchase")
                                when (purchase.purchaseState) {
                                    Purchase.PurchaseState.PURCHASED -> {
                                        // Only purchased, unacknowledged items are acknowledged,
                                        // with AppUtils.SHARED taking the result. Pending
                                        // purchases are still kept, so they also count toward the
                                        // status and PurchaseComplete.
                                        if (!purchase.isAcknowledged) {
                                            val params = AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.purchaseToken)
                                                .build()
                                            billingClient.acknowledgePurchase(params, AppUtils.SHARED)
                                        }
                                    }
                                    Purchase.PurchaseState.PENDING -> {
                                        AppLogger.prepare()
                                        AppLogger.i("purchase state pending")
                                    }
                                }
                                true
                            }
                        }
                    if (addToMap) {
                        r.add(purchase)
                    }
                }
                // The cache is replaced with just this batch of kept purchases, not merged with
                // earlier ones.
                purchasesState.value = DataState(r.map { PurchaseItem(it) })
                r.forEach { purchasesReceived.trySend(PurchaseItem(it)) }
                // For one verified purchase, this sends SyncPurchases, sets the status to (true,
                // its SKU) and sets PurchaseComplete. If every purchase fails verification, it
                // sends ClearPurchaseAttributes, sets the status to (false, null) and sets
                // PurchaseFailure.
                purchaseEvents.trySend(if (r.isNotEmpty()) SyncPurchases else ClearPurchaseAttributes)
                purchaseStatus.value =
                    PurchaseStatus(
                        r.isNotEmpty(),
                        r.firstOrNull()?.let { KotlinUtils.getSku(it) }
                    )
                // Grant entitlement to the user only for verified purchases.
                purchaseResult.value = if (r.isNotEmpty()) PurchaseComplete() else PurchaseFailure()
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                AppLogger.prepare()
                AppLogger.i("onPurchasesUpdated() - user cancelled the purchase flow - skipping")
                // This resolves a waiting makePurchase with UserCancelled. The purchase cache and
                // purchaseStatus are left as they were.
                purchaseResult.value = UserCancelled()
                purchaseEvents.trySend(ClearPurchaseAttributes)
            }
            else -> {
                AppLogger.prepare()
                AppLogger.i(
                    "onPurchasesUpdated() got unknown resultCode: %s %s",
                    BillingConnection.responseCodeName(billingResult.responseCode),
                    billingResult.debugMessage
                )
                // Any other response code resolves a waiting makePurchase with PurchaseFailure.
                purchaseResult.value = PurchaseFailure()
                purchaseEvents.trySend(ClearPurchaseAttributes)
            }
        }
    }

    override val proModeFlow: Flow<PurchaseStatus>
        get() = proModeState
    override val purchaseResultFlow: Flow<PurchaseResult>
        get() = purchaseResultState

    override fun fetchProducts() {
        // The load runs in the application scope, so this returns at once and the load is not tied
        // to the caller's lifetime.
        ApplicationScope.get().launch { loadProducts() }
    }

    override fun fetchPurchases() {
        ApplicationScope.get().launch { loadPurchases() }
    }

    /**
     * Every call returns the same channel. With several receivers, each item goes to only one of
     * them.
     */
    override fun purchasesReceived(): Channel<PurchaseItem> = purchasesReceived

    override fun purchaseEvents(): Channel<PurchaseEvent> = purchaseEvents

    /**
     * The state flow is returned as a plain Flow, so a new collector gets the current state first.
     */
    override fun getPurchasesFlow(): Flow<DataState<PurchaseItem>> = purchasesState

    override fun getProductsFlow(): Flow<DataState<ProductItem>> = productsState

    /**
     * Replaces the whole product state, including any loading or error markers set by
     * loadProducts.
     */
    fun onProductsLoaded(state: DataState<ProductItem>) {
        productsState.value = state
    }

    /** Registers the push token with Braze, which sends the app's push messages. */
    override fun onNewToken(token: String) {
        Appboy.getInstance(appContext).registeredPushToken = token
    }

}
