/*
 * Contract for uploading an image from a Uri and for finding bounding boxes by text prompt; both
 * calls suspend.
 */
package media

import android.net.Uri
import model.MediaItem
import bs.PersonBoundingBox as ImageBoundingBox

interface MediaDataSource {

    suspend fun upload(uri: Uri): MediaItem

    suspend fun search(prompt: String): List<ImageBoundingBox>
}
