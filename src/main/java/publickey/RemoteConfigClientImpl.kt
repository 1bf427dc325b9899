package publickey

import app.prefs.KeyValueStore
import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.FetchOptions
import app.remoteconfig.RemoteConfig
import authmodel.SocialAccount
import authmodel.SocialAuthResult

/**
 * The remote config as the gRPC layer reads it, and the keeper of the signed-in account: the
 * account the anonymous sign-in hands over is kept in the app's preferences, and its token is the
 * fallback (none before the first login).
 */
class RemoteConfigClientImpl(private val remoteConfig: RemoteConfig, private val store: KeyValueStore) : RemoteConfigClient {
    override val config: ConfigSnapshot
        get() = ConfigSnapshot(remoteConfig.valueMap.mapValues { it.value.asString() })

    override val fallback: SocialAccount?
        get() = store.getString(TOKEN_KEY, null)?.let { SocialAccount(it, store.getLong(STATUS_KEY).toInt()) }

    override fun fetchValue(key: String, options: FetchOptions): Any? = config.values[key]

    override fun saveAccount(accountId: String, account: SocialAccount): SocialAuthResult {
        store.putString(ACCOUNT_KEY, accountId)
        store.putLong(STATUS_KEY, account.status.toLong())
        account.accessToken?.let { store.putString(TOKEN_KEY, it) }
        return SocialAuthResult(accountId, account)
    }

    companion object {
        private const val ACCOUNT_KEY = "auth_account_id"
        private const val TOKEN_KEY = "auth_access_token"
        private const val STATUS_KEY = "auth_status"
    }
}
