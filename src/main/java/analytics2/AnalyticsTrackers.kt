/*
 * Builds four trackers from one Context and groups them into two composite trackers that forward
 * each call to their members. The extended group adds the Braze tracker to the three default ones
 * and reuses the same three instances, so both groups report through shared objects.
 */
package analytics2

import android.content.Context
import analytics.AmplitudeTracker
import analytics.AnalyticsTracker
import analytics.AppsFlyerTracker
import analytics.BrazeTracker
import analytics.FirebaseTracker

/**
 * Holds the analytics trackers, grouped into composite trackers.
 */
class AnalyticsTrackers(context: Context) {
    val defaultTrackers: CompositeTracker
    val extendedTrackers: CompositeTracker

    init {
        val amplitudeTracker = AmplitudeTracker(context)
        val firebaseTracker = FirebaseTracker(context)
        val appsFlyerTracker = AppsFlyerTracker(context)
        val brazeTracker = BrazeTracker(context)

        defaultTrackers = CompositeTracker(amplitudeTracker, firebaseTracker, appsFlyerTracker)
        extendedTrackers = CompositeTracker(amplitudeTracker, firebaseTracker, appsFlyerTracker, brazeTracker)
    }

    /**
     * Copies the vararg into its own list and forwards each call to members in list order,
     * returning itself so calls chain. As a mutable ArrayList, members added or removed later
     * change who receives later calls.
     */
    class CompositeTracker(vararg trackers: AnalyticsTracker) : AnalyticsTracker, ArrayList<AnalyticsTracker>(trackers.toList()) {

        override fun logEvent(name: String, params: Map<String, Any?>): AnalyticsTracker {
            for (it in this) it.logEvent(name, params)

            return this
        }

        override fun setUserId(userId: String): AnalyticsTracker {
            for (it in this) it.setUserId(userId)

            return this
        }

        override fun setUserProperty(name: String, value: Any?): AnalyticsTracker {
            for (it in this) it.setUserProperty(name, value)

            return this
        }
    }
}
