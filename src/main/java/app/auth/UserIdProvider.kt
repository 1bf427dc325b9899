package app.auth

import app.dispatchers.AppCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UserIdProvider(private val application: android.app.Application, applicationScope: AppCoroutineScope) {
    @Volatile
    private var cachedUserId: String? = null

    private val userIdState = MutableStateFlow<String?>(null)
    val userIdFlow: StateFlow<String?> = userIdState.asStateFlow()

    init {
        // The id loads once per instance, off the constructor's thread.
        applicationScope.launch {
            userIdState.emit(getUserUuidInternal())
        }
    }

    // Cached id, else the stored one, else a new random id that gets stored
    private suspend fun getUserUuidInternal(): String {
        // Order is cache, stored value, then a new UUID that is persisted with apply(), which
        // writes asynchronously.
        return cachedUserId ?: run {
            application.getSharedPreferences("revive.app.backup", android.content.Context.MODE_PRIVATE)
                ?.getString("revive_uuid", null)
                ?: java.util.UUID.randomUUID().toString().also {
                    application.getSharedPreferences("revive.app.backup", android.content.Context.MODE_PRIVATE)
                        ?.edit()?.putString("revive_uuid", it)?.apply()
                }
        }.also {
            cachedUserId = it
        }
    }

    /**
     * Waits until the id that init loads (or creates and stores) is published; the app calls this
     * once at start.
     */
    suspend fun initialize() {
        userIdFlow.first { it != null }
    }

    /**
     * StateFlow.first() returns the current value at once, so this yields null until the init
     * coroutine has emitted.
     */
    suspend fun getUserUuid(): String? {
        return userIdFlow.first()
    }
}
