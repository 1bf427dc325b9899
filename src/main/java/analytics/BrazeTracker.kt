/*
 * Maps AnalyticsTracker onto the Braze instance for the context. User ids switch the current user,
 * properties are appended as strings to custom attribute arrays, and events become custom events
 * with JSON properties; no persisted properties are added.
 */
package analytics

import android.content.Context
import com.appboy.Appboy
import com.appboy.addToCustomAttributeArray
import com.appboy.models.outgoing.AppboyProperties
import com.braze.Braze
import org.json.JSONObject

class BrazeTracker(
    context: Context,
) : AnalyticsTracker {
    private val braze: Braze = Appboy.getInstance(context)

    override fun setUserId(userId: String): AnalyticsTracker =
        apply {
            braze.changeUser(userId)
        }

    override fun setUserProperty(
        key: String,
        value: Any?,
    ): AnalyticsTracker = apply {
        // If there is no current user, ?. skips the call and the property is dropped; a null value
        // is passed as null.
        braze.currentUser?.addToCustomAttributeArray(key, value?.toString())
    }

    override fun logEvent(
        eventType: String,
        properties: Map<String, Any?>,
    ): AnalyticsTracker = apply {
        braze.logCustomEvent(eventType, AppboyProperties(JSONObject(properties)))
    }
}
