/*
 * Typed access to Firebase remote config values by key, with a raw value map, an updates member,
 * and a timed fetch that reports success as a Boolean.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import uk.f_2

interface RemoteConfig {

    val valueMap: Map<String, FirebaseRemoteConfigValue>

    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long

    val updates: f_2<Unit>

    suspend fun fetchValue(timeoutMs: Long): Boolean

    /** Fetches and activates, waiting at most ten seconds. */
    suspend fun fetch(): Boolean = fetchValue(10_000L)
}
