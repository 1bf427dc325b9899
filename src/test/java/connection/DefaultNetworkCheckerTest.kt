/*
 * Checks DefaultNetworkChecker against Robolectric's shadow ConnectivityManager. isOnline starts
 * from the active network at construction. It follows the registered network callbacks, and it is
 * read again when AppStateObserver sees the app start. requireConnection throws
 * NoInternetException while offline and returns normally while online.
 */
package connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.lifecycle.AppStateObserver
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class DefaultNetworkCheckerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets the test set the active network and reach the callbacks the checker
     * registered.
     */
    private val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * Builds a Wi-Fi NetworkInfo whose detailed state, state and connected flag all match the
     * requested value.
     */
    private fun setConnected(connected: Boolean) = connectivity.setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, connected,
            if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED,
        )
    )

    @Test
    fun reportsOfflineThenOnlineAsConnectivityChanges() {
        // Set before the checker exists, so its first reading is offline.
        setConnected(false)
        val appState = AppStateObserver()
        // Unconfined runs the checker's coroutines inline, so isOnline has changed by the time
        // each call returns.
        val scope = AppCoroutineScope(AppDispatchers(default = Dispatchers.Unconfined))
        val checker = DefaultNetworkChecker(context, scope, appState)

        assertFalse(checker.isOnline.value)
        assertThrows(NoInternetException::class.java) { checker.requireConnection() }

        // Changing the active network alone is not enough in this test; the callbacks below report
        // it.
        setConnected(true)
        // Every callback the checker registered is told that a network is available.
        connectivity.networkCallbacks.forEach { it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        assertTrue(checker.isOnline.value)
        // Returns normally now that the checker is online.
        checker.requireConnection()

        // Back in the foreground the state is checked again, without waiting for a callback.
        setConnected(false)
        // onStart is called directly, standing for the process coming back to the foreground.
        appState.onStart(androidx.lifecycle.ProcessLifecycleOwner.get())
        assertFalse(checker.isOnline.value)
    }
}
