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
    fun fetchValue(accountId: String, account: SocialAccount): SocialAuthResult
}
