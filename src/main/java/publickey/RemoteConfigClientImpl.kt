package publickey

import app.billing.model.AuthToken
import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.FetchOptions
import app.remoteconfig.RemoteConfig

/**
 * The remote config as the gRPC layer reads it. The fallback token is the remote value of
 * [FALLBACK_TOKEN_KEY]; it is unset (no token) unless the remote config serves one.
 */
class RemoteConfigClientImpl(private val remoteConfig: RemoteConfig) : RemoteConfigClient {
    override val config: ConfigSnapshot
        get() = ConfigSnapshot(remoteConfig.valueMap.mapValues { it.value.asString() })

    override fun getFallback(): AuthToken? =
        remoteConfig.getString(FALLBACK_TOKEN_KEY).takeIf { it.isNotEmpty() }?.let { AuthToken(ACTIVE, it) }

    override fun fetchValue(key: String, options: FetchOptions): Any? = config.values[key]

    companion object {
        const val FALLBACK_TOKEN_KEY = "android_grpc_fallback_token"
        private const val ACTIVE = 1
    }
}
