package flags

import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfig

/** Switches read from the remote config: whether the animate job runs on the swap service (v2). */
class FeatureFlags(private val remoteConfig: RemoteConfig) : ConfigSource {

    fun isAnimateV2Enabled(): Boolean = remoteConfig.getBoolean(ANIMATE_V2)

    override val values: Map<String, Any> = mapOf(ANIMATE_V2 to true)

    companion object {
        const val ANIMATE_V2 = "animate_v2_enabled"
    }
}
