package analytics2

import analytics.AmplitudeTracker
import analytics.AppsFlyerTracker
import analytics.BrazeTracker
import com.amplitude.api.Amplitude
import com.amplitude.api.Middleware
import com.appsflyer.AppsFlyerLib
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
            context.getSharedPreferences(tracker.java.name, 0).edit().putString("screen", "stored").commit()
        }
        val trackers = AnalyticsTrackers(context)
        var amplitudeProperties: JSONObject? = null
        val logged = CountDownLatch(1)
        Amplitude.getInstance().addEventMiddleware(Middleware { payload, next ->
            if (payload.event.getString("event_type") == "tap") {
                amplitudeProperties = payload.event.getJSONObject("event_properties")
                logged.countDown()
            }
            next.run(payload)
        })

        trackers.defaultTrackers.logEvent2("tap", mapOf("screen" to "home", "id" to 1))

        assertTrue(logged.await(10, TimeUnit.SECONDS))
        assertEquals("stored", amplitudeProperties!!.getString("screen"))
        assertEquals(1, amplitudeProperties!!.getInt("id"))
        val appsFlyerEvent = AppsFlyerLib.getInstance().events.single { it.name == "tap" }
        assertEquals(mapOf("screen" to "stored", "id" to 1), appsFlyerEvent.values)
        assertFalse(trackers.defaultTrackers.any { it is BrazeTracker })
        assertTrue(trackers.extendedTrackers.any { it is BrazeTracker })
    }
}
