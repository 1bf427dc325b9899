/*
 * Starts MainActivity the way a device does, through launchApp or startProviders, and checks what
 * it shows and what it logs. It reads the shown screen through currentRoute, reads logged events
 * from the AppsFlyerLib instance's event list, and moves time on with the Compose rule's clock and
 * the main looper. Every activity a test starts goes into a shared list. One test also sets a
 * shared backend field. After each test, the logged events are cleared, each listed activity is
 * taken down and any backend is shut down, so no test sees another's events or busy looper.
 */
package revive.app

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.appsflyer.AppsFlyerLib
import firebase.config.FirebaseConfigSource
import io.grpc.Server
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** MainActivity as the manifest and the Hilt graph make it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The empty rule launches no activity itself: each test starts MainActivity, and the rule
     * reaches the composition that activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Filled only by start(); the aDestroyedActivity test builds its own controller, so its
     * activity is not listed here.
     */
    private val activities = mutableListOf<ComponentActivity>()
    private var backend: Server? = null

    /**
     * The cast throws if the manifest's launcher activity is not MainActivity.
     */
    private fun start() = (launchApp() as MainActivity).also { activities += it }

    /** The AppsFlyer stand-in keeps its events for the whole run; other tests read them. */
    @After
    fun forgetEvents() {
        AppsFlyerLib.getInstance().events.clear()
        // Done before the backend stops, so no screen still composing keeps using the looper after
        // the test.
        activities.forEach { it.takeDown() }
        backend?.shutdownNow()
    }

    @Test
    fun startsOnTheSplashAndLogsTheSessionStartToTheTrackers() {
        // With frames paused, the 200 ms of looper time below is all the app gets before its route
        // is read.
        ShadowChoreographer.setPaused(true)
        val activity = start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("splash_screen", activity.currentRoute())
        // last throws NoSuchElementException if no session start was logged, which fails the test.
        val start = AppsFlyerLib.getInstance().events.last { it.name == "client_session_start" }
        // The logged session_id must equal the id the activity's analytics session holds.
        assertEquals(activity.analytics.session.sessionId, start.values!!["session_id"])
    }

    @Test
    fun aDestroyedActivityReportsNoMoreConfigUpdates() {
        // A lambda, so each call counts the event list as it is at that moment.
        val updates = { AppsFlyerLib.getInstance().events.count { it.name == "remote_config_updated" } }
        // Built with Robolectric directly rather than through start(), so the controller is kept
        // and can drive pause, stop and destroy; setup() takes the activity up to resumed.
        val controller = startProviders().let { Robolectric.buildActivity(MainActivity::class.java).setup() }
        // A first update shows that the config listener is active before the activity is torn
        // down.
        compose.until { updates() > 0 }
        controller.pause().stop().destroy()
        // Cleared after destroy, so only updates that come later are counted.
        AppsFlyerLib.getInstance().events.clear()
        val config = controller.get().remoteConfigSource as FirebaseConfigSource
        runBlocking { config.activate() }
        // The sleep gives background work time to post to the main looper, and idle() then runs
        // whatever was posted.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, updates())
    }

    @Test
    fun showsTheNoConnectionSnackbarWhileOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // A null active network makes the app's connectivity check see no connection.
        shadowOf(connectivity as ConnectivityManager).setActiveNetworkInfo(null)
        start()
        compose.onNodeWithText("No internet connection").assertExists()
    }

    @Test
    fun skippingTheOnboardingLeavesItOffTheBackStackAndHomeShowsItsRows() {
        backend = startBackend()
        // Off until the onboarding shows, so only until() moves the clock while the app starts.
        compose.mainClock.autoAdvance = false
        val activity = start()
        compose.until { activity.currentRoute() == "onboarding_screen" }
        // The clicks wait for the dialog's layout as the clock moves on.
        compose.mainClock.autoAdvance = true
        compose.onNodeWithText("Skip").performClick()
        // Two nodes read Skip: the onboarding's button, then the one inside the confirm dialog,
        // which this matcher singles out.
        compose.onNode(hasText("Skip") and hasAnyAncestor(isDialog())).performClick()
        compose.until { activity.currentRoute()?.startsWith("subscription_screen") == true }
        val stack = activity.navController()!!.currentBackStack.value.mapNotNull { it.destination.route }
        // Routes are cut at their arguments, so for example subscription_screen?trigger=x or
        // home_screen/1 compare by name alone.
        assertEquals(listOf("root", "home_screen", "subscription_screen"), stack.map { it.substringBefore('?').substringBefore('/') })
        // Back closes the paywall once it is shown in full (its entry resumed), as a person presses it.
        compose.until { activity.navController()!!.currentBackStackEntry!!.lifecycle.currentState == Lifecycle.State.RESUMED }
        activity.onBackPressedDispatcher.onBackPressed()
        // fetchSemanticsNodes asserts nothing on an empty match, so until keeps polling until the
        // home rows appear.
        compose.until { compose.onAllNodesWithText("Trending").fetchSemanticsNodes().isNotEmpty() }
    }
}
