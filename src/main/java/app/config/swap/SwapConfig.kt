package app.config.swap

import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfig

/**
 * When the rate-app dialog follows a successful animation: after [threshold] of them, then every
 * [interval]; -1 turns either off.
 */
class SwapConfig(private val remoteConfig: RemoteConfig) : ConfigSource {

    override val values: Map<String, Any> = mapOf(THRESHOLD to 3L, INTERVAL to 5L)

    fun threshold(): Long = remoteConfig.getLong(THRESHOLD)

    fun interval(): Long = remoteConfig.getLong(INTERVAL)

    companion object {
        const val THRESHOLD = "rate_app_swap_threshold"
        const val INTERVAL = "rate_app_swap_interval"
    }
}
