/*
 * Sends the user id, user properties and events to the FirebaseAnalytics instance for the context
 * through calls on its a member. Event parameters are the given properties merged with
 * PersistentProperties stored under this class's name and packed into a Bundle.
 */
package analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a
import prefs.PersistentProperties

class FirebaseTracker(
    context: Context,
) : AnalyticsTracker {
    private val firebase = FirebaseAnalytics.getInstance(context)

    private val prefs = PersistentProperties(context, FirebaseTracker::class.java.name)

    override fun setUserId(userId: String): AnalyticsTracker =
        apply {
            firebase.a.zzM(userId)
        }

    override fun setUserProperty(
        key: String,
        value: Any?,
    ): AnalyticsTracker = apply {
        // The value is passed as its string form, and null stays null.
        firebase.a.zzN(null, key, value?.toString() , false)
    }

    override fun logEvent(
        eventType: String,
        properties: Map<String, Any?>,
    ): AnalyticsTracker = apply {
        val combinedMap = properties + prefs.properties

        // bundleOf throws IllegalArgumentException if any merged value is of a type a Bundle
        // cannot hold; stored properties win on key clashes.
        firebase.a.zzx(eventType, bundleOf(*combinedMap.toList().toTypedArray()))
    }
}
