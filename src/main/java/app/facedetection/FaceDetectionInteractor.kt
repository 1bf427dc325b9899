/*
 * Scans the media source's images for faces, stores a result for each photo whose thumbnail loads,
 * and streams the photos that have a face. For each photo, detectFace loads a thumbnail, runs
 * detection and inserts an UploadTarget whose isLocal holds the detection result. The flow emits
 * each match as a one-element list and runs on the io dispatcher.
 */
package app.facedetection

import android.net.Uri
import app.dispatchers.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.image.loader.ImageLoader
import app.media.MediaSource
import photos.recent.PhotoRef
import app.storage.SkuRepository
import coil.size.Size
import upload.UploadTarget

internal class FaceDetectionInteractor(
    private val faceDetectionRepository: FaceDetectionRepository,
    private val imageLoader: ImageLoader,
    private val mediaContentDataSource: MediaSource,
    private val resultStore: SkuRepository,
    private val dispatchers: AppDispatchers
) : FaceDetectionUseCase {

    // Loads a downscaled bitmap, runs face detection on it and stores the result.
    private suspend fun detectFace(photo: PhotoRef): UploadTarget? {
        val bitmap = imageLoader
            .loadImageAsBitmap(photo.uri, thumbnailSize)
            .getOrNull() ?: return null

        val hasFace = faceDetectionRepository.detect(bitmap)
            .getOrDefault(false)

        val target = UploadTarget(
            pathUrl = photo.uri.toString(),
            isLocal = hasFace,
            timestamp = photo.photoId
        )
        resultStore.insert(target)
        return target
    }

    /**
     * The flow is cold, so each new collection rescans every image and calls insert again for each
     * one.
     */
    override fun detectFaceFlow(): Flow<List<Uri>> = flow {
        mediaContentDataSource.getImages().forEach { photo ->
            if (detectFace(photo)?.isLocal == true) emit(listOf(photo.uri))
        }
    }.flowOn(dispatchers.io)

    companion object {
        // The same target size is passed to the loader for every photo.
        private val thumbnailSize = Size(460, 380)
    }
}
