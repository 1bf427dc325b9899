/*
 * Checks the ad provider MainActivity builds. It initialises the AppLovin SDK, loads both ad
 * types, shows an interstitial and logs it to AppsFlyer, and retries a failed load after three
 * seconds. Each test builds a fresh provider with the SDK marked uninitialised and its default
 * dispatcher on the main looper, so idling the paused looper drives all loading. After clears the
 * load error and the logged events.
 */
package app.ads

import actions.ActivityActions
import ads.AdController.State
import ads.AdType
import ads.applovin.ApplovinAdWrapper
import android.os.Looper
import app.dispatchers.AppCoroutineScope
import com.appsflyer.AppsFlyerLib
import com.applovin.sdk.AppLovinSdk
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import revive.app.MainActivity
import revive.app.startProviders

/** The ads MainActivity provides (ActivityActions: the AppLovin provider) over the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApplovinAdProviderTest {
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * startProviders is called only for its effect, before MainActivity is created.
     */
    private val activity = startProviders().let { Robolectric.buildActivity(MainActivity::class.java).create().get() }

    /** Made as MainActivity makes it, from its injected parts, but starting on the main looper, in a process whose SDK is not initialised yet. */
    private fun provider(): ActivityActions {
        AppLovinSdk.initialized = false
        // With the default dispatcher on Main, looper.idle and idleFor run the provider's
        // background work step by step on the test thread.
        val dispatchers = activity.appDispatchers.copy(default = Dispatchers.Main)
        return ActivityActions(activity, dispatchers, AppCoroutineScope(dispatchers), activity.analytics, activity.instanceIdProvider)
            .also { looper.idle() }
    }

    /**
     * Reads a type's current state and expects every provider to be an ApplovinAdWrapper.
     */
    private fun ActivityActions.state(type: AdType) = (providers.getValue(type) as ApplovinAdWrapper).state.value

    @After
    fun reset() {
        AppLovinSdk.loadError = null
        AppsFlyerLib.getInstance().events.clear()
    }

    @Test
    fun initialisesTheSdkAndLoadsBothTypes() {
        val provider = provider()
        assertEquals("max", AppLovinSdk.getInstance(activity).mediationProvider)
        assertEquals(listOf(State.Ready, State.Ready), AdType.values().map { provider.state(it) })
    }

    @Test
    fun displayShowsTheLoadedInterstitialAndLogsIt() {
        val provider = provider()
        assertTrue(runBlocking { provider.display(AdType.INTERSTITIAL) })
        val shown = AppsFlyerLib.getInstance().events.single { it.name == "ad_shown" }
        // The non-null assertion expects the ad_shown event to carry parameters.
        assertEquals("interstitial", shown.values!!["ad_type"])
    }

    @Test
    fun aFailedLoadIsRetriedAfterThreeSeconds() {
        AppLovinSdk.loadError = "no fill"
        val provider = provider()
        assertTrue(provider.state(AdType.INTERSTITIAL) is State.Error)
        AppLovinSdk.loadError = null
        // The state is still Error 1 ms before the three-second mark and Ready once the clock
        // reaches it. The retry therefore runs 3000 ms after the failed load.
        looper.idleFor(Duration.ofMillis(2999))
        assertTrue(provider.state(AdType.INTERSTITIAL) is State.Error)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(State.Ready, provider.state(AdType.INTERSTITIAL))
    }
}
