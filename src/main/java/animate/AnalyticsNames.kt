package animate

import analytics2.AnalyticsTrackers.CompositeTracker
import app.analytics.ContentSource
import app.analytics.ReviveFeatureSource

/** The trackers' logEvent2 under the argument names the add-image body uses. */
internal fun CompositeTracker.logEvent2(eventName: String, params: Map<String, Any?>) = logEvent2(eventName, params)

internal val ContentSource.label: String get() = analyticsName

internal val ReviveFeatureSource.label: String get() = analyticsName
