/*
 * Typed key-value storage contract; getBoolean takes no default, so the value for a missing key
 * comes from each implementation.
 */
package app.prefs

interface KeyValueStore {
    fun putString(key: String, value: String)
    fun putLong(key: String, value: Long)
    fun putBoolean(key: String, value: Boolean)
    fun getLong(key: String, defaultValue: Long = 0L): Long
    fun getBoolean(key: String): Boolean
    fun getString(key: String, defaultValue: String?): String?
}
