package app.camera

import com.android.billingclient.api.Purchase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object KotlinUtils {
    fun ioContext(): CoroutineContext = Dispatchers.IO

    /** Seconds until the new-content push repeats: when the next content arrives. */
    fun initialDelaySeconds(): Long = scheduler.newContentInitialDelay()

    /** The first product a purchase is for. */
    fun getSku(purchase: Purchase): String? = purchase.skus.firstOrNull()
}
