package prefs

import android.content.Context

/**
 * Properties kept across launches in the preferences file [name]; a tracker merges them into every
 * event it logs.
 */
class PersistentProperties(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    val properties: Map<String, Any?> get() = prefs.all
}
