/*
 * Lists the device's images from MediaStore as PhotoRefs, each holding an id and that id's content
 * URI.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore
import photos.recent.PhotoRef

/** The device's pictures, newest first, as the media store lists them. */
class MediaSource(private val contentResolver: ContentResolver) {
    fun getImages(): List<PhotoRef> {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only the _ID column is fetched, so getLong(0) below reads the id.
        val projection = arrayOf(MediaStore.Images.Media._ID)
        // Rows are sorted by DATE_ADDED in descending order, so the newest come first. If the
        // query returns a null cursor the result is an empty list, and use closes the cursor after
        // reading.
        return contentResolver.query(collection, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
            ?.use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }
                    .map { PhotoRef(it, ContentUris.withAppendedId(collection, it)) }
                    .toList()
            }.orEmpty()
    }
}
