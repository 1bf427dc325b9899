package app.billing.util

import app.billing.BillingConnection
import com.android.billingclient.api.BillingResult

/** The billing result helpers under the name Java callers use; they hand on to [BillingConnection]. */
object BillingResults {
    @JvmStatic
    fun isSuccessful(result: BillingResult): Boolean = BillingConnection.isOk(result)

    @JvmStatic
    fun describeResponseCode(code: Int): String = BillingConnection.responseCodeName(code)
}
