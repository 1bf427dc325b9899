package publickey

import authmodel.SocialAccount
import authmodel.SocialAuthResult
import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.FetchOptions

/**
 * fetchValue returns a nullable result, so a key may yield no value.
 */
interface RemoteConfigClient {
    val config: ConfigSnapshot
    val fallback: SocialAccount?
    fun fetchValue(key: String, options: FetchOptions): Any?
    /** Keeps the signed-in account, whose token becomes the [fallback]. */
    fun saveAccount(accountId: String, account: SocialAccount): SocialAuthResult
}
