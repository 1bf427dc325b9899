package app.subscription.paywall

import app.analytics.ReviveFeatureSource

/** Where a paywall was opened from; a feature source is reported to analytics when the paywall closes. */
sealed interface SubscriptionSource {
    interface Feature : SubscriptionSource {
        val feature: ReviveFeatureSource
    }
}
