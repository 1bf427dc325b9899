/*
 * Contract for turning one image Uri into an ImageProcessingResult.
 */
package vm

import android.net.Uri
import media2.ImageProcessingResult

interface FaceAnalyzeSource {
    suspend fun process(uri: Uri): ImageProcessingResult
}
