/*
 * Declares the subscription configs a paywall can read, one per placement, plus the lookup from a
 * trigger to its remote config key, all exposed as a ConfigSource.
 */
package subscriptionconfig

import app.remoteconfig.ConfigSource
import app.subscription.paywall.PaywallTrigger
import subscriptionconfig.model.SubscriptionConfig

interface SubscriptionConfigProvider : ConfigSource {
    val startAppConfig: SubscriptionConfig
    val settingsUpgradeConfig: SubscriptionConfig
    val onboardingConfig: SubscriptionConfig
    val mainProButtonConfig: SubscriptionConfig
    val removeWatermarkConfig: SubscriptionConfig
    fun getConfigKey(trigger: PaywallTrigger) : String
    val proCategoryConfig: SubscriptionConfig
}
