package sq

import app.analytics.ReviveAnalytics

/** The settings' error reporter is the app's analytics: an error goes out as a general error. */
fun ReviveAnalytics.report(exception: Throwable) = logErrorGeneral(exception)
