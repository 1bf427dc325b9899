package locals

import actions.ActivityActions
import androidx.compose.runtime.staticCompositionLocalOf

/** The hosting activity's [ActivityActions]; null outside an activity that provides them. */
val LocalActivityActions = staticCompositionLocalOf<ActivityActions?> { null }
