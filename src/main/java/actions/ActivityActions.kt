package actions

import android.app.Activity
import app.analytics.ReviveAnalytics
import app.auth.UserIdProvider
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers

/**
 * What the activity offers the screens it hosts (the ads shown over it), made once per activity
 * from what the ads need; the screens reach it through [locals.LocalActivityActions].
 */
class ActivityActions(
    val activity: Activity,
    val dispatchers: AppDispatchers,
    val scope: AppCoroutineScope,
    val analytics: ReviveAnalytics,
    val userIdProvider: UserIdProvider,
)
