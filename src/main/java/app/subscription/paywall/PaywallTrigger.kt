/*
 * Defines the fixed set of paywall triggers, each with a string name that fromName turns back into
 * a trigger; Onboarding is the only case that carries data.
 */
package app.subscription.paywall

sealed class PaywallTrigger(
    val name: String,
) {
    object AppLaunch : PaywallTrigger("app_launch")
    object ProCategory : PaywallTrigger("pro_category")
    object ProMotion : PaywallTrigger("pro_motion")
    object UpgradeHomepage : PaywallTrigger("upgrade_homepage")
    object UpgradeSettings : PaywallTrigger("upgrade_settings")
    object RemoveWatermark : PaywallTrigger("remove_watermark")
    /**
     * As a data class, two Onboarding values are equal only when full matches, yet both report the
     * same name.
     */
    data class Onboarding(val full: Boolean) : PaywallTrigger("onboarding")

    companion object {
        /** The trigger of this name, or null; "onboarding" comes back as Onboarding(full = false). */
        fun fromName(name: String): PaywallTrigger? = when (name) {
            "onboarding" -> Onboarding(false)
            else -> listOf(AppLaunch, ProCategory, ProMotion, UpgradeHomepage, UpgradeSettings, RemoveWatermark)
                .firstOrNull { it.name == name }
        }
    }
}
