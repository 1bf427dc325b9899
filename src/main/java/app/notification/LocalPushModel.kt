/*
 * Serializable push text whose config name has a default when none is given.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable
data class LocalPushModel(
    val title: String,
    val subtitle: String,
    val configName: String = "android_new_content_push_copy"
)
