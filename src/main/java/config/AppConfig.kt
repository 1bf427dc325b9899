package config

import app.prefs.KeyValueStore
import java.util.UUID

/**
 * App-wide settings kept across launches. [session] is the session stored by the previous launch:
 * its id is empty on the first launch. A new id is stored for the next launch.
 */
class AppConfig(store: KeyValueStore) {
    class Session(val id: String)

    val session = Session(store.getString(SESSION_ID_KEY, null).orEmpty())

    init {
        store.putString(SESSION_ID_KEY, UUID.randomUUID().toString())
    }

    private companion object {
        const val SESSION_ID_KEY = "app_config_session_id"
    }
}
