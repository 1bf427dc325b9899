package store

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the store app, or on the store's web site when no store app is there. */
fun openStorePage(context: Context) {
    val id = context.packageName
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$id")))
    }
}
