package app.remoteconfig

import eh.d_2
import uk.f_2

/**
 * Reads config entries by key as a string, boolean or long.
 */
interface RemoteConfig {

    val valueMap: Map<String, d_2>

    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long

    val updates: f_2<Unit>

    suspend fun fetchValue(timeoutMs: Long): Boolean

    /** Fetches and activates, waiting at most ten seconds. */
    suspend fun fetch(): Boolean = fetchValue(10_000L)
}
