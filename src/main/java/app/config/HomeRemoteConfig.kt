/*
 * Wraps a RemoteConfig with typed getters for the home screen's keys, reading the value on each
 * call. JSON-valued keys are decoded leniently and fall back to default-constructed objects, and
 * the startup flag falls back to EVERY_START.
 */
package app.config

import app.home.model.HomeScreenBanner
import app.home.model.NewContentNotification
import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The home screen's remote settings, read through [RemoteConfig]; [values] are their defaults.
 */
class HomeRemoteConfig(private val remoteConfig: RemoteConfig) : ConfigSource {

    /** When the paywall is offered at start: on every start, on every second start, or never. */
    enum class StartupFlag { EVERY_START, EVEN_START, NEVER }

    /**
     * The banner and notification defaults are the JSON of their default objects, so decoding a
     * default matches the fallback those getters use.
     */
    override val values: Map<String, Any> = mapOf(
        REMOTE_TITLE_KEY to "Go PRO",
        BANNER_KEY to Json.encodeToString(HomeScreenBanner()),
        NEW_CONTENT_KEY to Json.encodeToString(NewContentNotification()),
        STARTUP_FLAG_KEY to StartupFlag.EVERY_START.name,
        HOME_ID_KEY to 1L,
        LAYOUT_ID_KEY to 1L,
        NEW_MOTIONS_KEY to true,
    )

    fun remoteTitle(): String = remoteConfig.getString(REMOTE_TITLE_KEY)

    fun homeScreenBanner(): HomeScreenBanner =
        decode(BANNER_KEY) ?: HomeScreenBanner()

    fun newContentNotification(): NewContentNotification =
        decode(NEW_CONTENT_KEY) ?: NewContentNotification()

    /**
     * Names must match exactly, so a missing value or a differently cased one such as even_start
     * yields EVERY_START.
     */
    fun startupFlag(): StartupFlag =
        StartupFlag.entries.firstOrNull { it.name == remoteConfig.getString(STARTUP_FLAG_KEY) }
            ?: StartupFlag.EVERY_START

    fun getHomeId(): Long = remoteConfig.getLong(HOME_ID_KEY)

    fun getLayoutId(): Long = remoteConfig.getLong(LAYOUT_ID_KEY)

    fun isNewMotionsEnabled(): Boolean = remoteConfig.getBoolean(NEW_MOTIONS_KEY)

    /**
     * Any failure, whether malformed JSON or a wrong shape, becomes null, so the callers
     * substitute their defaults.
     */
    private inline fun <reified T> decode(key: String): T? =
        runCatching { json.decodeFromString<T>(remoteConfig.getString(key)) }.getOrNull()

    companion object {
        const val REMOTE_TITLE_KEY = "android_home_remote_title"
        const val BANNER_KEY = "android_home_screen_banner"
        const val NEW_CONTENT_KEY = "android_new_content_push_copy"
        const val STARTUP_FLAG_KEY = "android_startup_paywall_policy"
        const val HOME_ID_KEY = "android_home_collection_id"
        const val LAYOUT_ID_KEY = "android_home_layout_id"
        const val NEW_MOTIONS_KEY = "android_new_motions_enabled"

        // Ignores unknown keys, so remote JSON with extra fields still decodes.
        private val json = Json { ignoreUnknownKeys = true }
    }
}
