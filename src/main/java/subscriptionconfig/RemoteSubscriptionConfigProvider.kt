/*
 * Supplies paywall subscription configs by reading JSON strings from remote config under fixed
 * keys, one per placement. Each property getter reads and decodes again on every access, with no
 * caching, and any read or decode failure is logged and replaced by defaultConfig. getConfigKey
 * maps a trigger to the same key its matching property reads, and ProMotion and ProCategory share
 * one key.
 */
package subscriptionconfig

import logging.AppLogger
import app.remoteconfig.RemoteConfig
import app.subscription.paywall.PaywallTrigger
import kotlinx.serialization.json.Json
import subscriptionconfig.model.SubscriptionConfig
import subscriptionconfig.model.SubscriptionPlan

class RemoteSubscriptionConfigProvider(private val config: RemoteConfig) : SubscriptionConfigProvider {
    /**
     * The when is used as a value, so it must cover every trigger; adding a new trigger needs a
     * branch here.
     */
    override fun getConfigKey(trigger: PaywallTrigger): String = when (trigger) {
        PaywallTrigger.AppLaunch -> START_APP_KEY
        PaywallTrigger.UpgradeHomepage -> MAIN_PRO_BUTTON
        is PaywallTrigger.Onboarding -> ONBOARDING_KEY
        PaywallTrigger.RemoveWatermark -> REMOVE_WATERMARK_KEY
        PaywallTrigger.UpgradeSettings -> SETTINGS_UPGRADE_KEY
        PaywallTrigger.ProMotion, PaywallTrigger.ProCategory -> PRO_CATEGORY_KEY
    }

    /**
     * runCatching covers both the remote read and the JSON decode, so either failure falls back.
     */
    private fun fetchConfig(key: String) = runCatching {
        Json.decodeFromString<SubscriptionConfig>(config.getString(key))
    }.onFailure {
        AppLogger.d(it, "can't decode subscription config, returning default")
    }.getOrElse {
        defaultConfig
    }

    /**
     * This source contributes no default values of its own.
     */
    override val values: Map<String, Any>
        get() = emptyMap()

    override val startAppConfig: SubscriptionConfig
        get() = fetchConfig(START_APP_KEY)

    override val settingsUpgradeConfig: SubscriptionConfig
        get() = fetchConfig(SETTINGS_UPGRADE_KEY)

    override val onboardingConfig: SubscriptionConfig
        get() = fetchConfig(ONBOARDING_KEY)

    override val mainProButtonConfig: SubscriptionConfig
        get() = fetchConfig(MAIN_PRO_BUTTON)

    override val removeWatermarkConfig: SubscriptionConfig
        get() = fetchConfig(REMOVE_WATERMARK_KEY)

    override val proCategoryConfig: SubscriptionConfig
        get() = fetchConfig(PRO_CATEGORY_KEY)

    /**
     * These keys must match the parameter names set in remote config, or every read falls back.
     */
    companion object {
        const val START_APP_KEY = "android_start_app_subscription_config"
        const val SETTINGS_UPGRADE_KEY = "android_settings_upgrade_topro_config"
        const val ONBOARDING_KEY = "android_onboarding_subscription_config"
        const val MAIN_PRO_BUTTON = "android_main_pro_button_config"
        const val REMOVE_WATERMARK_KEY = "android_remove_watermark_config"
        const val PRO_CATEGORY_KEY = "android_pro_category_subscription_config"

        // One shared fallback with two plans, returned whenever a remote value can't be read or
        // decoded.
        val defaultConfig = SubscriptionConfig(
            listOf(
                SubscriptionPlan(
                    id = "revive.pro.lt_wotrial_32.99",
                    title = "Lifetime",
                    badge = "First 3 days free",
                ),
                SubscriptionPlan(
                    id = "revive.pro.1w_wotrial_3.99",
                    title = "Weekly",
                    badge = "Good to start",
                ),
            ),
        )
    }
}
