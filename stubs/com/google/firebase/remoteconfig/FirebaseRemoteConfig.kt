// Stand-in for Firebase Remote Config (firebase-config is not served here). There is no server: the
// values a fetch brings are those held in `server` (empty unless a test or a local setting puts
// some there); a fetch copies them and activation makes them the active values. Reads go to the
// active value, else the default set with setDefaultsAsync, else "" / false / 0.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private var active = mapOf<String, String>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        synchronized(this) { values.forEach { (key, value) -> defaults[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    /** Fetches the server's values and activates them; the result tells whether they changed. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(this) {
        val fetched = server.toMap()
        val changed = fetched != active
        active = fetched
        Tasks.forResult(changed)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(this) {
        active[key]?.let { Value(it, VALUE_SOURCE_REMOTE) }
            ?: defaults[key]?.let { Value(it, VALUE_SOURCE_DEFAULT) }
            ?: Value("", VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()

    fun getAll(): Map<String, FirebaseRemoteConfigValue> = synchronized(this) {
        (defaults.keys + active.keys).associateWith { getValue(it) }
    }

    private class Value(private val value: String, private val source: Int) : FirebaseRemoteConfigValue {
        override fun asString() = value
        override fun asBoolean() = value.equals("true", ignoreCase = true) || value == "1"
        override fun asLong() = value.toLongOrNull() ?: 0L
        override fun asDouble() = value.toDoubleOrNull() ?: 0.0
        override fun getSource() = source
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        /** The values the (absent) server holds; a fetch brings these. */
        val server: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
