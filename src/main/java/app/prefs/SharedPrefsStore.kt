/*
 * Backs KeyValueStore with the private SharedPreferences file revive_prefs, and every put opens
 * its own edit.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefsStore(
    context: Context
) : KeyValueStore {
    val prefs: SharedPreferences =
        context.getSharedPreferences("revive_prefs", Context.MODE_PRIVATE)

    override fun putString(key: String, value: String) {
        // By default the core-ktx edit applies asynchronously, so the value is readable at once
        // but written to disk later.
        prefs.edit { putString(key, value) }
    }

    override fun putLong(key: String, value: Long) {
        prefs.edit { putLong(key, value) }
    }

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    override fun getLong(key: String, defaultValue: Long): Long =
        prefs.getLong(key, defaultValue)

    /**
     * Missing keys read as false.
     */
    override fun getBoolean(key: String): Boolean =
        prefs.getBoolean(key, false)

    override fun getString(key: String, defaultValue: String?): String? =
        prefs.getString(key, defaultValue)
}
