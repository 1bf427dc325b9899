/*
 * Implements AnalyticsTracker on a client object kept in a shared static map that is guarded by a
 * lock on its class. Building the tracker fetches or registers that client, initialises it with
 * the context and may register activity lifecycle callbacks; the init block then records the
 * package name as a user property. Each operation runs only when the boolean call a(label) passes
 * for that operation's label. Events carry the given properties merged with PersistentProperties
 * stored under this class's name.
 */
package analytics

import android.app.Application
import android.content.Context
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import p7.a_2
import p7.b_2
import p7.e_2
import p7.l_2
import p7.n_2
import p7.s_2
import p7.u_2
import prefs.PersistentProperties

class AmplitudeTracker(
    context: Context,
) : AnalyticsTracker {
    private val prefs = PersistentProperties(context, AmplitudeTracker::class.java.name)

    // Reuses the shared default client or registers a new one
    private val amplitude =
        synchronized(a_2::class.java) {
            val instanceName = u_2.d(null)
            a_2.a[instanceName] as e_2? ?: e_2(instanceName).also { a_2.a[instanceName] = it }
        }.apply {
            synchronized(this) {
                f(context)
            }
            D = true
            // The cast throws ClassCastException unless the context given is the Application
            // itself, so an Activity context fails here.
            val application = context as Application
            // Lifecycle callbacks are registered only while C is false and the foreground-tracking
            // gate passes.
            if (!C && a("enableForegroundTracking()")) {
                application.registerActivityLifecycleCallbacks(b_2(this))
            }
        }

    /**
     * This runs after the property initializers, so amplitude is already set up; moving it above
     * the amplitude declaration would use an uninitialised field.
     */
    init {
        setUserProperty("apkPackageName", context.packageName)
    }

    override fun setUserId(userId: String): AnalyticsTracker =
        apply {
            // When f equals g, a regeneration task is queued through k before the user id task, so
            // both run in that order.
            if (amplitude.f == amplitude.g) {
                if (amplitude.a("regenerateDeviceId()")) {
                    amplitude.k(n_2(amplitude, amplitude))
                }
            }
            if (amplitude.a("setUserId()")) {
                amplitude.k(l_2(amplitude, amplitude, userId))
            }
        }

    override fun setUserProperty(
        key: String,
        value: Any?,
    ): AnalyticsTracker = apply {
        val userProperties = JSONObject(mapOf(key to value))
        if (userProperties.length() != 0 && amplitude.a("setUserProperties")) {
            // Only keys left after s are copied into identify one at a time; a JSONException on
            // one key is logged and the remaining keys are still copied.
            val validProperties = amplitude.s(userProperties)
            if (validProperties.length() != 0) {
                val identify = s_2()
                val keys = validProperties.keys()
                while (keys.hasNext()) {
                    val propertyKey = keys.next()
                    try {
                        identify.a(propertyKey, validProperties.get(propertyKey))
                    } catch (e: JSONException) {
                        Log.e("p7.e", e.toString())
                    }
                }
                // Nothing is sent if every key failed or the identify gate rejects the call.
                if (identify.a.length() != 0 && amplitude.a("identify()")) {
                    amplitude.h("\$identify", null, identify.a, System.currentTimeMillis())
                }
            }
        }
    }

    override fun logEvent(
        eventType: String,
        properties: Map<String, Any?>,
    ): AnalyticsTracker = apply {
        // On a key clash the right-hand map wins, e.g. properties {screen="a"} plus stored
        // {screen="b"} gives screen="b".
        val combinedMap = properties + prefs.properties

        val eventProperties = JSONObject(combinedMap)
        // The time is taken before validation, so the event keeps the moment logEvent was called.
        val timestamp = System.currentTimeMillis()
        val isValid =
            if (u_2.c(eventType)) {
                Log.e("p7.e", "Argument eventType cannot be null or blank in logEvent()")
                false
            } else {
                amplitude.a("logEvent()")
            }
        if (isValid) {
            amplitude.h(eventType, eventProperties, null, timestamp)
        }
    }
}
