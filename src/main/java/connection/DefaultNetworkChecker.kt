/*
 * Tracks whether the device has an internet-capable Wi-Fi or cellular network and exposes the
 * answer as a StateFlow of Boolean. The flow starts from a synchronous check at construction. A
 * registered system network callback then sets it true on availability and false on loss, each
 * write launched in the application scope. Each FOREGROUND app state recomputes the value from the
 * active network.
 */
package connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.dispatchers.AppCoroutineScope
import app.lifecycle.AppState
import app.lifecycle.AppStateSource
import logging.AppLogger
import app.network.NetworkChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import connection.NoInternetException

class DefaultNetworkChecker(
    private val context: Context,
    private val applicationScope: AppCoroutineScope,
    applicationLifecycle: AppStateSource
) : NetworkChecker {

    /**
     * Seeded from isNetworkConnected before the callback is registered, so collectors see a real
     * value before the first system event.
     */
    private val connectedState = MutableStateFlow(isNetworkConnected())

    init {
        // Requires the internet capability, and the two transport types are alternatives, so a
        // match on either Wi-Fi or cellular reaches the callback.
        val request = NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }.build()

        val manager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        manager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                AppLogger.log("onAvailable")
                // The flag write is launched in the application scope instead of being made
                // directly on the callback's thread.
                applicationScope.launch {
                    connectedState.value = true
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                AppLogger.log("onLost")
                applicationScope.launch {
                    connectedState.value = false
                }
            }
        })

        // Re-check connectivity whenever the app returns to the foreground
        applicationLifecycle.appState()
            .filter { it == AppState.FOREGROUND }
            .onEach { state ->
                connectedState.value = isNetworkConnected()
            }
            .launchIn(applicationScope)
    }

    fun isNetworkConnected(): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is false; otherwise the network must be both
        // connected-or-connecting and available.
        return connMgr.activeNetworkInfo?.let { networkInfo ->
            networkInfo.isConnectedOrConnecting && networkInfo.isAvailable
        } ?: false
    }

    override fun observeNetworkState(): StateFlow<Boolean> = connectedState.asStateFlow()

    /**
     * Checks the live connection, not the cached flow value, and throws NoInternetException when
     * that check is false.
     */
    override fun requireConnection() {
        if (!isNetworkConnected()) throw NoInternetException()
    }
}
