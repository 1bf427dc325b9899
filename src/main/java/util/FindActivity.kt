package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context belongs to, found through its wrappers; null when there is none. */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
