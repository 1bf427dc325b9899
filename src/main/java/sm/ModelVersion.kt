/*
 * Holds optional swap_image and swap_video strings, and a missing field decodes as null.
 */
package sm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelVersion(
  @SerialName("swap_image")
  val swapImage: String? = null,
  @SerialName("swap_video")
  val swapVideo: String? = null,
)
