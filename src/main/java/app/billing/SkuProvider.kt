/*
 * Builds the subscription SKU list by joining the ids from a SkuSource with a list bundled as a
 * JSON asset, with both reads run on the injected dispatcher, which defaults to the IO pool.
 */
package app.billing

import android.content.Context
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class SkuProvider(
    private val skuSource: SkuSource,
    private val context : Context,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getSubscriptionsSkus() = withContext(dispatcher) {
        // Source ids come first, and distinct keeps each id's first occurrence, so [a, b] plus [b,
        // c] gives [a, b, c].
        skuSource
            .getSku()
            .plus(loadAvailableSkus())
            .distinct()
    }

    // Falls back to an empty list when the bundled asset can't be opened or parsed
    private fun loadAvailableSkus(): List<String> {
        var stream: InputStream? = null
        return try {
            stream = context.assets.open("available_sku_list.json")
            Json.decodeFromStream<List<String>>(stream)
        } catch (e: Throwable) {
            emptyList()
        } finally {
            stream?.close()
        }
    }

}
