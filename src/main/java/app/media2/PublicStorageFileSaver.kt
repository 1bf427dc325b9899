package app.media2

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.media.MediaSaver
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import logging.AppLogger
import media.MediaType
import media.MediaUris
import revive.app.R
import streams.cleanUp

/**
 * Saves the File to the public storage.
 *
 * Files are saved to the public directory of their media type, inside a folder named after the app,
 * and then registered in [MediaStore].
 */
class PublicStorageFileSaver(private val context: Context) : MediaSaver() {
    /**
     * addToMediaStore requires API 29 but this class does not, so the lint check on its call below
     * is silenced here.
     */
    @SuppressLint("NewApi")
    override fun writeToFile(inputFile: File) {
        val sourceFileUri: Uri = inputFile.toUri()
        val fileType = MediaType.fromUri(sourceFileUri)

        val pubDir = Environment.getExternalStoragePublicDirectory(fileType.directory)
        checkNotNull(pubDir) { "External storage is not initialized" }
        val baseDir = File(pubDir, context.getString(R.string.app_name))
        // exists() is checked first because mkdirs() also returns false when the folder is already
        // there.
        if (!baseDir.exists() && !baseDir.mkdirs()) error("cannot create ${baseDir.absolutePath}")
        val targetFile = File(baseDir, timestampedFileName(fileType))

        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        // The try is an expression, so savedUri is the last value of the block, the target file's
        // URI.
        val savedUri = try {
            outputStream = targetFile.outputStream()
            inputStream = context.contentResolver.openInputStream(sourceFileUri)
            checkNotNull(inputStream) { "Failed to open input stream" }
            inputStream.copyTo(outputStream)
            // The record is added only after the copy finishes, so MediaStore never lists a partly
            // written file.
            addToMediaStore(targetFile, fileType)
            targetFile.toUri()
        } catch (e: Exception) {
            // delete failed entry and throw an exception
            targetFile.delete()
            throw e
        } finally {
            inputStream?.cleanUp()
            outputStream?.cleanUp()
        }
        AppLogger.log("file saved: $savedUri")
    }

    /**
     * This method must be called after the file will be created
     *
     * Adds record about the File to the [MediaStore] database.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun addToMediaStore(file: File, type: MediaType) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, type.mimeType)
        // The DATA column points MediaStore at the file already written on disk, not at a new
        // empty entry.
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        // The duration of a video is measured with MediaPlayer
        if (type == MediaType.MP4) {
            val player = MediaPlayer.create(
                context,
                MediaUris.fileUriProvider.getUri(context, file)
            )
            // MediaPlayer reports the duration in milliseconds, or none when it cannot prepare the
            // file. The player is released as soon as the value is read.
            val duration = player?.duration
            player?.release()
            values.put(MediaStore.MediaColumns.DURATION, duration)
        }

        // collection URI depends on the MIME type
        val uri = when {
            type.mimeType.startsWith("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        if (context.contentResolver.insert(uri, values) == null) {
            error("cannot add file to MediaStore")
        }
    }
}
