/*
 * Collects the asynchronous answers of the billing queries, hands them to the repository and
 * checks purchase signatures. A ProductsListener counts one part per query, stores each answer
 * under a lock and publishes a single DataState once every part has answered. PurchaseQueryHandler
 * applies the same failure rule to purchases it receives already gathered.
 */
package app.billing

import app.logging.AppLogger
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import java.io.IOException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlinx.coroutines.launch
import app.purchases.PurchaseQueryListeners
import app.scope.ApplicationScope

/** The two SKU queries of one product load; [ProductsListener] publishes once both answered. */
class ListenerPair(listener: ProductsListener) {
    /**
     * Both parts are created in the constructor, so the listener expects two answers before anyone
     * can start a query with these listeners.
     */
    val subs: SkuDetailsResponseListener = listener.part()
    val inApp: SkuDetailsResponseListener = listener.part()
}

/** Merges the answers of its parts into the repository's products, or its error when one failed. */
class ProductsListener(private val repository: BillingRepositoryImpl) {
    private val results = mutableListOf<Pair<BillingResult, List<SkuDetails>?>>()
    private var parts = 0

    fun part(): SkuDetailsResponseListener {
        parts++
        return SkuDetailsResponseListener { result, details -> onResult(result, details) }
    }

    private fun onResult(result: BillingResult, details: List<SkuDetails>?) {
        val all = synchronized(results) {
            results.add(result to details)
            // Only the answer that completes the set gets a copy and goes on. With two parts, the
            // first answer leaves size 1 and returns; the second makes size 2 and publishes.
            results.takeIf { it.size == parts }?.toList()
        } ?: return
        // Any failed answer wins. If subs is OK and in-app fails, the state carries only the
        // in-app error code and the subs products are dropped. A null details list counts as
        // empty.
        val failed = all.firstOrNull { !BillingConnection.isOk(it.first) }?.first
        repository.onProductsLoaded(
            if (failed != null) DataState(errorCode = failed.responseCode)
            else DataState(all.flatMap { it.second.orEmpty() }.map { ProductItem(it) })
        )
    }
}

/** Passes the purchases both queries found through the repository's verification, or its error. */
class PurchaseQueryHandler(private val repository: BillingRepositoryImpl) {
    fun onQueried(listeners: PurchaseQueryListeners) {
        val failed = listeners.results.firstOrNull { !BillingConnection.isOk(it.first) }?.first
        AppLogger.i("fetch purchases done in %d ms", System.currentTimeMillis() - listeners.start)
        if (failed != null) {
            // The error emit suspends, so it is launched on the application scope and runs after
            // this method has returned.
            ApplicationScope.get().launch { repository.emitLastPurchaseValueOnError(failed.responseCode) }
        } else {
            repository.onPurchasesUpdated(listeners.results.first().first, listeners.results.flatMap { it.second })
        }
    }
}

object PurchaseVerifier {
    /**
     * Whether [signature] is the Play signature (SHA1withRSA, Base64) of [json] under the app's
     * Base64 public [key]; an empty key, json or signature verifies nothing.
     */
    fun verifyPurchase(key: String, json: String, signature: String): Boolean {
        if (key.isEmpty() || json.isEmpty() || signature.isEmpty()) {
            AppLogger.i("purchase verification failed: missing data")
            return false
        }
        // A malformed key reaches the caller as an IOException, while a malformed signature below
        // just returns false.
        val publicKey = try {
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(key)))
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        } catch (e: IllegalArgumentException) {
            throw IOException("Invalid key encoding: $e")
        }
        val bytes = try {
            Base64.getDecoder().decode(signature)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return Signature.getInstance("SHA1withRSA").run {
            initVerify(publicKey)
            update(json.toByteArray())
            verify(bytes)
        }
    }
}
