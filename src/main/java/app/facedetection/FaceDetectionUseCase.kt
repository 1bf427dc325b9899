package app.facedetection

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import android.media.FaceDetector

/** Finds the gallery photos that show a face. */
interface FaceDetectionUseCase {
    /** Emits each gallery photo found to show a face, as it is found. */
    fun detectFaceFlow(): Flow<List<Uri>>
}

/** Tells whether a picture shows a face. */
interface FaceDetectionRepository {
    suspend fun detect(bitmap: Bitmap): Result<Boolean>
}

/** Face detection by the platform's detector, which reads RGB_565 pictures of even width. */
class PlatformFaceDetectionRepository : FaceDetectionRepository {
    override suspend fun detect(bitmap: Bitmap): Result<Boolean> = runCatching {
        val picture = bitmap.copy(Bitmap.Config.RGB_565, false)
        val width = picture.width - picture.width % 2
        val even = if (width == picture.width) picture else Bitmap.createBitmap(picture, 0, 0, width, picture.height)
        FaceDetector(even.width, even.height, 1).findFaces(even, arrayOfNulls(1)) > 0
    }
}
