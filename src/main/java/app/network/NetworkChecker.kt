package app.network

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device is online, as a state and as a check that throws when it is not.
 */
interface NetworkChecker {
    fun observeNetworkState(): StateFlow<Boolean>

    /** Throws NoInternetException when there is no connection. */
    fun requireConnection()

    val isOnline: StateFlow<Boolean> get() = observeNetworkState()

    fun checkConnection() = requireConnection()

    fun ensureConnected() = requireConnection()
}
