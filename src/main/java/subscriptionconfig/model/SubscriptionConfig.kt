package subscriptionconfig.model

import kotlinx.serialization.Serializable

/**
 * One paywall's setup, decoded from a remote key: its plans in display order, and the names under
 * which analytics reports the config and the screen.
 */
@Serializable
data class SubscriptionConfig(
    val plans: List<SubscriptionPlan>,
    val name: String = "default",
    val screenName: String = "default",
)

@Serializable
data class SubscriptionPlan(
    val id: String,
    val title: String,
    val badge: String? = null,
)
