/*
 * A suspending contract that turns a URI into an ImageProcessingResult, with failures carried in a
 * Result.
 */
package app.image.source

import android.net.Uri
import media2.ImageProcessingResult

interface UriFetcher {
    suspend fun fetch(uri: Uri): Result<ImageProcessingResult>
}
