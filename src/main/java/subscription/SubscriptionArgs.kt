package subscription

import app.subscription.paywall.PaywallTrigger

/** The paywall destination's argument: what opened it. */
data class SubscriptionArgs(val source: PaywallTrigger)
