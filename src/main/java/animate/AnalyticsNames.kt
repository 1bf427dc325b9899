package animate

import analytics2.AnalyticsTrackers.CompositeTracker
import app.analytics.ContentSource
import app.analytics.ReviveFeatureSource

/** The trackers' logEvent under the argument names the add-image body uses. */
internal fun CompositeTracker.logEvent(eventName: String, params: Map<String, Any?>) = logEvent(eventName, params)

internal val ContentSource.label: String get() = analyticsName

internal val ReviveFeatureSource.label: String get() = analyticsName
