package publickey

import app.billing.model.AuthToken
import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.FetchOptions

/**
 * fetchValue returns a nullable result, so a key may yield no value.
 */
interface RemoteConfigClient {
    val config: ConfigSnapshot
    fun getFallback(): AuthToken?
    fun fetchValue(key: String, options: FetchOptions): Any?
}
