package utils

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import util.findActivity

/** The component activity this context belongs to, or null when there is none. */
fun Context.findComponentActivity(): ComponentActivity? = findActivity() as? ComponentActivity

/** Opens the URL in the user's browser. */
fun Activity.openUrl(url: String) = browser.openUrl(this, url)
