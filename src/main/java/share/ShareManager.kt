/*
 * Delivers a finished file to a ShareTarget on the IO dispatcher. SaveAction writes the file
 * through MediaSaver. Every other target gets an ACTION_SEND intent carrying the file's content
 * URI with read permission granted. A target with a package name goes straight to that app, and
 * one without opens the system chooser.
 */
package share

import android.content.Context
import android.content.Intent
import java.io.File
import android.support.v4.media.MediaSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaType
import media.MediaUris
import media.output.AnimatedContent
import revive.app.share.exception.AppAbsentException
import shareaction.ShareTarget
import shareaction.SaveAction

/** Hands a result to its target: saved to public media, or sent to an app (or the share sheet). */
class ShareManager(private val context: Context, private val saver: MediaSaver) {

    suspend fun share(content: AnimatedContent, action: ShareTarget) = share(action, content.file)

    suspend fun share(action: ShareTarget, file: File) = withContext(Dispatchers.IO) {
        if (action is SaveAction) {
            saver.writeToFile(file)
            return@withContext
        }
        val uri = MediaUris.fileUriProvider.getUri(context, file)
        val send = Intent(Intent.ACTION_SEND)
            .setType(MediaType.fromUri(uri).mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If resolveActivity finds no activity in the named app for this intent, the share fails
        // with AppAbsentException carrying the target's title, and the chooser is not used as a
        // fallback.
        val intent = action.packageName?.let { app ->
            send.setPackage(app).takeIf { it.resolveActivity(context.packageManager) != null }
                ?: throw AppAbsentException(context.getString(action.titleRes))
        } ?: Intent.createChooser(send, null)
        // NEW_TASK lets the activity start from a context that may not be an activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
