/*
 * Wraps an interstitial ad controller built by the injected factory and mirrors the states it
 * reports into a state flow. A collector started at construction reloads the ad whenever the state
 * becomes Idle or Error, waiting three seconds after an error. Callers request loads. Display
 * waits up to five seconds for Ready before showing.
 */
package ads.applovin

import android.app.Activity
import androidx.compose.ui.platform.f2_2
import ads.AdController
import ads.AdListener
import ads.AdWrapper
import app.dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLogger

internal class ApplovinAdWrapper(
    activity: Activity,
    dispatchers: AppDispatchers,
    factory: (Activity, AdListener) -> AdController,
) : AdWrapper, AdListener {

    /**
     * Starts as Idle. The reload in init skips this first value, so the first load is the
     * provider's, once the SDK is initialized.
     */
    val state = MutableStateFlow<AdController.State>(AdController.State.Idle)

    val scope = CoroutineScope(dispatchers.main + f2_2.e())

    /**
     * Passing this as the listener routes the controller's state reports through onStateChanged,
     * which feeds the init collector.
     */
    val ad: AdController = factory(activity, this)

    init {
        // Reload whenever the ad is idle or has failed, waiting a while after a failure.
        state
            .drop(1)
            .onEach { AppLogger.debug("newState: $it" ) }
            .filter { it == AdController.State.Idle || it is AdController.State.Error }
            .onEach {
                if (it is AdController.State.Error) {
                    AppLogger.error("advertisement error: ${it.error}")
                    delay(3000)
                }
                loadAdInternal()
            }
            .launchIn(scope)
    }

    override suspend fun load() {
        AppLogger.debug("load interstitial, current state: ${state.value}")
        // Only an in-flight load is skipped. Any other state, including Ready, starts a new load.
        if (state.value == AdController.State.Loading) {
            return
        }
        loadAdInternal()
    }

    override suspend fun display(): Boolean {
        return if (isReady()) {
            AppLogger.debug("isReady: display ad")
            ad.show()
            true
        } else {
            AppLogger.debug("isReady: not display ad")
            false
        }
    }

    /**
     * Returns true once state reads Ready. A timeout after 5000 ms, or any other throwable, yields
     * false.
     */
    suspend fun isReady(): Boolean = try {
        withTimeout(5000) {
            state.filter { it == AdController.State.Ready }.first()
        }
        true
    } catch (e: Throwable) {
        false
    }


    suspend fun loadAdInternal() {
        AppLogger.debug("loadAdInternal")
        // Marking Loading first makes load() ignore repeat calls until the controller reports
        // another state.
        state.value = AdController.State.Loading
        ad.loadAd()
    }

    override fun onStateChanged(newState: AdController.State) {
        // Updates are posted to the scope, so state changes on the main dispatcher rather than on
        // the caller's thread.
        scope.launch {
            state.value = newState
        }
    }
}
