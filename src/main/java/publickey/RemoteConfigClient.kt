package publickey

import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.FetchOptions

/**
 * fetchValue returns a nullable result, so a key may yield no value.
 */
interface RemoteConfigClient {
    val config: ConfigSnapshot
    val fallback: Any
    fun fetchValue(key: String, options: FetchOptions): Any?
}
