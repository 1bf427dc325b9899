/*
 * Serializable notification text with a fixed serial name; both keys are @Required, so decoding
 * fails if either is absent.
 */
package app.home.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("revive.app.feature.home.data.model.config.NewContentNotification")
data class NewContentNotification(
    @Required @SerialName("title") val title: String = "New Music Arrived!",
    @Required @SerialName("subtitle") val subtitle: String = "New Music Arrived!"

)
