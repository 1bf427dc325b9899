package analytics

/**
 * Each method returns an AnalyticsTracker, and the shown implementations return themselves, so
 * calls can be chained.
 */
interface AnalyticsTracker {

    fun setUserId(userId: String): AnalyticsTracker

    fun setUserProperty(key: String, value: Any?): AnalyticsTracker

    fun logEvent(eventType: String, properties: Map<String, Any?>): AnalyticsTracker
}
