/*
 * Checks that logged events reach the Amplitude, AppsFlyer and Braze trackers with the stored
 * persistent properties and the session id merged in. The event logged with true reaches Braze and
 * the one logged with false does not. The test seeds each tracker's preferences and captures
 * Braze's log lines and Amplitude's outgoing payloads. It then logs two events and reads what each
 * tracker recorded.
 */
package analytics2

import analytics.AmplitudeTracker
import analytics.AppsFlyerTracker
import app.analytics.ReviveAnalytics
import app.prefs.SharedPrefsStore
import com.amplitude.api.Amplitude
import com.amplitude.api.Middleware
import com.appsflyer.AppsFlyerLib
import com.braze.support.BrazeLogger
import config.AppConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eventReachesEveryTrackerWithPersistentPropertiesMerged() {
        for (tracker in listOf(AmplitudeTracker::class, AppsFlyerTracker::class)) {
            // The preferences are named after each tracker class. The screen value stored here is
            // the one the assertions expect inside the events.
            context.getSharedPreferences(tracker.java.name, 0).edit().putString("screen", "stored").commit()
        }
        val braze = mutableListOf<String>()
        BrazeLogger.logLevel = 2 // Braze's verbose log shows each event it queues
        // The callback may run off the test thread, so every read and write of the list
        // synchronizes on it.
        BrazeLogger.onLoggedCallback = { _, message, _ -> synchronized(braze) { braze += message } }
        AppsFlyerLib.getInstance().events.clear() // the stand-in is one per process: only this test's events count
        val analytics = ReviveAnalytics(AppConfig(SharedPrefsStore(context)), AnalyticsTrackers(context))
        var amplitudeProperties: JSONObject? = null
        val logged = CountDownLatch(1)
        // The middleware sees each event before Amplitude sends it. It captures the tap's
        // properties and releases the latch, and it always passes the payload on so the pipeline
        // continues.
        Amplitude.getInstance().addEventMiddleware(Middleware { payload, next ->
            if (payload.event.getString("event_type") == "tap") {
                amplitudeProperties = payload.event.getJSONObject("event_properties")
                logged.countDown()
            }
            next.run(payload)
        })

        analytics.logEvent("tap", false)
        analytics.logEvent("tap_extended", true)

        val session = analytics.session.sessionId
        // The middleware runs asynchronously, so the check waits up to ten seconds on the latch
        // before reading the captured properties.
        assertTrue(logged.await(10, TimeUnit.SECONDS))
        assertEquals("stored" to session, amplitudeProperties!!.getString("screen") to amplitudeProperties!!.getString("session_id"))
        val appsFlyer = AppsFlyerLib.getInstance().events
        assertEquals(mapOf("screen" to "stored", "session_id" to session), appsFlyer.single { it.name == "tap" }.values)
        // AppsFlyer records launch_first_time first, then both events in the order they were
        // logged, whatever their flag.
        assertEquals(listOf("launch_first_time", "tap", "tap_extended"), appsFlyer.map { it.name })
        val toBraze = { name: String -> synchronized(braze) { braze.any { "\"n\":\"$name\",\"p\":{\"session_id\":\"$session\"}" in it } } }
        val deadline = System.currentTimeMillis() + 10_000
        // Braze logs asynchronously, so this polls every 50 ms for up to ten seconds. The
        // assertFalse for tap only means something once tap_extended has been seen.
        while (!toBraze("tap_extended") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(toBraze("tap_extended"))
        assertFalse(toBraze("tap"))
    }
}
