/*
 * Pairs a photo's numeric id with its Uri, and nothing more.
 */
package photos.recent

import android.net.Uri

class PhotoRef(
    val photoId: Long,
    val uri: Uri
)
