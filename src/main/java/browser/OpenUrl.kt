package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the URL in the user's browser. */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
