/*
 * Uploads a picked image as media, skipping the upload when the server already has the same
 * content, and forwards text searches to the embedding source. upload decodes the Uri into a
 * bitmap no larger than 1024px on either side, writes it to a timestamped .jpg in the cache, then
 * hashes the file bytes with SHA-256. remoteApi.checkExists is then asked about the hash and size:
 * a result returns at once, a NOT_FOUND status falls through to storing the file and registering
 * it with createMedia, and other gRPC errors propagate.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.core.graphics.scale
import app.embedding.datasource.EmbeddingDataSource
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import image.saveToFile
import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.security.MessageDigest
import model.MediaItem
import model.UploadTargetData
import app.network.NetworkChecker
import remote.RemoteApi
import revive.app.feature.core.data.model.error.ReviveError
import bs.PersonBoundingBox as ImageBoundingBox
import state.NetworkState
import storage.UploadMediaDataSource
import text.StringDesc as UiText

class ImageUploadDataSourceImpl(
    private val context: Context,
    private val uploadMediaDataSource: UploadMediaDataSource,
    private val remoteApi: RemoteApi,
    private val embeddingDataSource: EmbeddingDataSource,
    private val networkChecker: NetworkChecker,
) : MediaDataSource {

    override suspend fun upload(uri: Uri): MediaItem {

        val tmpMediaFile = createTmpFileFromUri(uri)

        // The temp file is re-checked before reading, so a missing file becomes a ReviveError
        // rather than an I/O error.
        if (!tmpMediaFile.exists()) {
            throw ReviveError.GeneralError(UiText.Literal("File removed or not available for read"))
        }

        val absolutePath = tmpMediaFile.absolutePath

        // Hex-encoded SHA-256 of the file contents together with its size
        val (hash, fileSize) = FileInputStream(absolutePath).use { inputStream ->
            val buffer = ByteArrayOutputStream(maxOf(8192, inputStream.available()))
            // available() serves only as a size hint, with at least 8192 bytes; copyTo reads to
            // the end regardless.
            inputStream.copyTo(buffer)
            val fileBytes = buffer.toByteArray()

            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(fileBytes)

            var sha256 = ""
            // Each byte becomes two lowercase hex digits, and Formatter treats a negative byte as
            // unsigned, so -1 gives "ff" and the hash has 64 characters.
            digest.forEach { byte ->
                sha256 += "%02x".format(byte)
            }

            // The size is the number of bytes actually read, so it matches the hashed content.
            sha256 to fileBytes.size.toLong()
        }


        // Connectivity is checked only after decoding and hashing, so those local steps run even
        // offline.
        networkChecker.ensureConnected()

        try {
            return remoteApi.checkExists(
                hash,
                fileSize
            )
        } catch (statusRuntimeException: StatusRuntimeException) {
            // NOT_FOUND means the content is new and the upload goes ahead; any other status is
            // rethrown.
            if (statusRuntimeException.status.code != Status.Code.NOT_FOUND) {
                throw statusRuntimeException
            }
        }

        // The stored file is labelled image/jpeg, wrapped with its hash and its size as an Int,
        // and registered through createMedia, whose result is returned.
        return UploadTargetData(uploadMediaDataSource.upload(
            extension = "jpeg",
            contentType = "image/jpeg",
            localMediaFile = tmpMediaFile,
            networkState = NetworkState.Result.Empty
        ), hash, fileSize.toInt()).let { remoteApi.createMedia(it) }
    }

    override suspend fun search(query: String): List<ImageBoundingBox> {
        networkChecker.ensureConnected()
        return embeddingDataSource.getImageBBox(query)
    }

    suspend fun createTmpFileFromUri(uri: Uri): File {
        // externalCacheDir is null when external storage is unavailable, so the internal cache is
        // used instead.
        val storageDir = context.externalCacheDir ?: context.cacheDir
        // The name comes from the current time in milliseconds, and the bitmap is written to it by
        // saveToFile.
        val tmpFile = File(storageDir, "${System.currentTimeMillis()}.jpg")

        val bmp = decodeUri(uri) ?: throw FileNotFoundException()
        bmp.saveToFile(tmpFile)
        return tmpFile
    }

    suspend fun decodeUri(uri: Uri): Bitmap? {
        // Hardware bitmaps are disabled because their pixels cannot be read on the CPU, and this
        // bitmap must be scaled and saved.
        val result = ImageLoader(context).execute(
            ImageRequest.Builder(context)
                .data(uri.toString())
                .allowHardware(false)
                .build()
        )
        // A request that does not succeed fails this cast and throws ClassCastException.
        val bitmap = ((result as SuccessResult).drawable as BitmapDrawable).bitmap
        val width = bitmap.width.toDouble()
        val height = bitmap.height.toDouble()
        val maxWidth = 1024.0
        val maxHeight = 1024.0
        val widthScale: Double = maxWidth / width
        val heightScale: Double = maxHeight / height
        // The smaller ratio keeps the aspect ratio, e.g. 2048x1536 gives 0.5 and 0.667, so 0.5 is
        // used and the result is 1024x768; for 800x600 both ratios exceed 1 and the bitmap is left
        // as is.
        val scale: Double = if (widthScale < heightScale) {
            widthScale
        } else {
            heightScale

        }
        // Only downscale images larger than 1024px on either side
        if (scale < 1.0) {
            val resize = bitmap.scale(
                (width * scale).toInt(),
                (height * scale).toInt()
            )
            // The original is recycled once the scaled copy exists, freeing its memory; only the
            // copy is returned.
            bitmap.recycle()
            return resize
        }
        return bitmap
    }

}
