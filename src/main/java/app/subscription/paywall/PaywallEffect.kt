package app.subscription.paywall

/** What the paywall's view model asks of its screen once: both start the purchase flow of the plan on offer. */
enum class PaywallEffect {
    NoSubscriptionSelected,
    ProceedToSubscription,
}
