/*
 * Serializable banner settings with a fixed serial name; @Required makes decoding demand the first
 * four keys despite their defaults, while subtitle may be omitted.
 */
package app.home.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("revive.app.feature.home.data.model.config.HomeScreenBanner")
data class HomeScreenBanner(
    @Required @SerialName("background_url") val backgroundUrl: String = "",
    @Required @SerialName("title") val title: String = "New Arrival",
    @Required @SerialName("action_title") val actionTitle: String = "Notify Me",
    @Required @SerialName("is_enabled") val isEnabled: Boolean = false,
    @SerialName("subtitle") val subtitle: String = "",

)
