package animate

import app.analytics.ContentSource
import app.analytics.ReviveFeatureSource

internal val ContentSource.label: String get() = analyticsName

internal val ReviveFeatureSource.label: String get() = analyticsName
