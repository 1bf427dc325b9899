package app.subscription

import com.android.billingclient.api.SkuDetails

/** The plan's billing period as a word ("Weekly", "Monthly", "Yearly"); empty for a one-time purchase or another period. */
fun SkuDetails.label(): String = when (subscriptionPeriod) {
    "P1W" -> "Weekly"
    "P1M" -> "Monthly"
    "P1Y" -> "Yearly"
    else -> ""
}
