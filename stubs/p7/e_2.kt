// Bridge: com.amplitude.api.AmplitudeClient under its short name; each member hands on to the SDK's
// (f = initialize with the app's key, f/g = deviceId/userId, C = usingForegroundTracking,
// D = trackSessionEvents, a = contextAndApiKeySet, k = runOnLogThread, s = truncate,
// h = logEventAsync).
package p7

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.AmplitudeInternals
import org.json.JSONObject

open class e_2(instance: String?) : AmplitudeClient(instance) {
    fun f(context: Context): AmplitudeClient = initialize(context, API_KEY)

    val f: String? get() = deviceId
    val g: String? get() = userId
    val C: Boolean get() = AmplitudeInternals.isUsingForegroundTracking(this)

    var D: Boolean = false
        set(value) {
            field = value
            trackSessionEvents(value)
        }

    fun a(methodName: String): Boolean = contextAndApiKeySet(methodName)
    fun k(runnable: Runnable) = runOnLogThread(runnable)
    fun s(properties: JSONObject): JSONObject = truncate(properties)

    fun h(eventType: String, eventProperties: JSONObject?, userProperties: JSONObject?, timestamp: Long) =
        logEventAsync(eventType, eventProperties, null, userProperties, null, null, timestamp, false)

    companion object {
        /** A configuration value, like the AppsFlyer dev key in AppsFlyerTracker. */
        const val API_KEY = "YOUR_AMPLITUDE_API_KEY"
    }
}
