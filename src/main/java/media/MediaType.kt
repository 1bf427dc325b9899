package media

import android.net.Uri
import android.os.Environment

/**
 * The kind of a produced media file: its extension, MIME type and public folder.
 */
enum class MediaType(val extension: String, val mimeType: String, val directory: String) {
    MP4("mp4", "video/mp4", Environment.DIRECTORY_MOVIES),
    IMAGE("jpg", "image/jpeg", Environment.DIRECTORY_PICTURES);

    companion object {
        /** MP4 for a path ending in "mp4", else IMAGE. */
        fun fromUri(uri: Uri): MediaType = if (uri.path.orEmpty().endsWith("mp4")) MP4 else IMAGE
    }
}
