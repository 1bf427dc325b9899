/*
 * Splits the provider's SKUs into subscriptions and one-time products by the lifetime marker, and
 * collects the plan ids of the paywall configs.
 */
package app.billing

import subscriptionconfig.SubscriptionConfigProvider

/** SKUs whose period is "lt" (lifetime, e.g. revive.pro.lt_wotrial_32.99) are one-time products. */
private fun isLifetime(sku: String) = sku.substringAfterLast("pro.").startsWith("lt_")

/**
 * For example, revive.pro.1w_wotrial_3.99 leaves 1w_wotrial_3.99 after the last "pro.", which does
 * not start with lt_, so it counts as a subscription.
 */
suspend fun subscriptionSkus(provider: SkuProvider): List<String> =
    provider.getSubscriptionsSkus().filterNot(::isLifetime)

suspend fun inAppSkus(provider: SkuProvider): List<String> =
    provider.getSubscriptionsSkus().filter(::isLifetime)

/** The SKUs of the plans every paywall config offers. */
class ConfigSkuSource(private val configProvider: SubscriptionConfigProvider) : SkuSource {
    @Volatile
    private var skus: List<String> = emptyList()

    override suspend fun loadSkus() {
        // distinct keeps each id once when several configs offer the same plan.
        skus = with(configProvider) {
            listOf(
                startAppConfig, settingsUpgradeConfig, onboardingConfig,
                mainProButtonConfig, removeWatermarkConfig, proCategoryConfig
            )
        }.flatMap { config -> config.plans.map { it.id } }.distinct()
    }

    override fun getSku(): List<String> = skus
}
