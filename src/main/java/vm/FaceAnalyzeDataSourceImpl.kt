/*
 * Analyzes one image end to end: it checks connectivity, uploads the image for face detection,
 * downloads the original into a folder named by the detection id, fetches per-person search
 * results, and hands their boxes to the cropper. The steps run in order because each one needs the
 * previous step's id, file or size. Failures surface as thrown exceptions.
 */
package vm

import android.net.Uri
import media.MediaDataSource
import media2.ImageProcessingResult
import revive.app.feature.core.data.model.error.ReviveError
import app.network.NetworkChecker
import java.io.File
import do_.DownloadDataSource

class FaceAnalyzeDataSourceImpl(
    private val imageUploadDataSource: MediaDataSource,
    private val downloadDataSource: DownloadDataSource,
    private val faceCropDataSource: FaceCropDataSource,
    private val networkChecker: NetworkChecker,
    private val folder: File,
) : FaceAnalyzeSource {
    // 1. detection（メタ情報のみ - save前）
    // 2. save origin image
    // 3. search（person分析）
    // 4. crop & save to private
    override suspend fun process(uri: Uri): ImageProcessingResult {

        networkChecker.ensureConnected()

        val detection = imageUploadDataSource.upload(uri)

        // Stops early, so no folder is created and nothing is downloaded for an image without
        // faces.
        if (detection.faces.isEmpty()) {
            throw ReviveError.NoFaceDetectedError(null)
        }

        // 2. save origin image
        val idFolder = File(folder, detection.id)
        // The id comes from the upload response and names a folder, so it must resolve strictly
        // below folder.
        if (!idFolder.isStrictlyInside(folder)) {
            error("invalid image id")
        }
        // A false result from mkdirs counts as a failure only when the folder did not already
        // exist.
        if (!idFolder.exists()) {
            val result = idFolder.mkdirs()
            if (!result) {
                error("not enable to create folder")
            }
        }
        val filename = "${detection.id}.jpg"
        val downloadedFile = downloadDataSource.download(
            file = File(idFolder, filename),
            url = detection.url,
        )

        val searches = imageUploadDataSource.search(detection.id)

        // relative bboxes are scaled to pixel coordinates of the detected image
        val cropRequest = searches.associate {
            // Missing or empty coords map to an empty list, which the crop step skips.
            it.id to (if (it.coords.isNullOrEmpty()) {
                emptyList()
            } else {
                // The first two points are relative corners; for example, a left of 0.1 on a width
                // of 1000 gives pixel 100.
                val (left, top) = it.coords[0]
                val (right, bottom) = it.coords[1]

                listOf(
                    listOf(
                        (left * detection.width).toInt(),
                        (top * detection.height).toInt(),
                    ),
                    listOf(
                        (right * detection.width).toInt(),
                        (bottom * detection.height).toInt(),
                    )
                )
            })
        }

        val persons = faceCropDataSource.crop(
            file = downloadedFile,
            targetWidth = detection.width,
            faceBoxMap = cropRequest
        )

        return ImageProcessingResult(
            id = detection.id,
            width = detection.width,
            height = detection.height,
            imagePath = downloadedFile.absolutePath,
            persons = persons,
            previewActors = null,
        )
    }

    /**
     * Canonical paths resolve ".." and links first, and the base itself does not count as inside.
     */
    private fun File.isStrictlyInside(base: File): Boolean {
        val basePath = base.canonicalFile.toPath()
        val path = canonicalFile.toPath()
        return path != basePath && path.startsWith(basePath)
    }
}
