package app.media2

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.media.MediaSaver
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import logging.AppLogger
import media.MediaType
import revive.app.R
import streams.cleanUp

/**
 * Saves the file to the public storage using [MediaStore].
 *
 * Requires API [29][Build.VERSION_CODES.Q] for the relative path column and the primary external volume.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class MediaStoreFileSaver(private val context: Context) : MediaSaver() {

    /**
     * Both the target record and the copy depend on the media type read from the source URI. The
     * type sets the folder, the MIME type and the collection.
     */
    override fun writeToFile(inputFile: File) {
        val contentResolver = context.contentResolver

        // Get the Uri of file in the app
        val sourceFileUri: Uri = inputFile.toUri()

        val fileType = MediaType.fromUri(sourceFileUri)

        // The path the file will be located at in the Public Storage
        // excluding the storage root directory itself
        val subPath = "${fileType.directory}/${context.getString(R.string.app_name)}"

        // Assign the file name and type
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, timestampedFileName(fileType))
        values.put(MediaStore.MediaColumns.MIME_TYPE, fileType.mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, subPath)

        // Pick the collection to insert into by MIME type
        val insertDir = when {
            // Only MIME types that start with "video" go to the Video collection. Every other type
            // is inserted into Images.
            fileType.mimeType.startsWith("video") -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }

        // insert empty file at Public Storage
        val uri = contentResolver.insert(insertDir, values)
        // A null insert fails here, before any stream is opened, so there is no record or stream
        // to clean up.
        checkNotNull(uri) { "Failed to create new MediaStore record" }

        // The streams are declared outside the try so the finally block can close whichever ones
        // were opened.
        var outputStream: OutputStream? = null
        var inputStream: InputStream? = null
        try {
            // Open the input and output streams
            outputStream = contentResolver.openOutputStream(uri)
            checkNotNull(outputStream) { "Failed to open output stream" }
            inputStream = contentResolver.openInputStream(sourceFileUri)
            checkNotNull(inputStream) { "Failed to open input stream" }

            inputStream.copyTo(outputStream)
        } catch (e: IOException) {
            // delete failed entry and throw an exception
            contentResolver.delete(uri, null, null)
            throw e
        } finally {
            inputStream?.cleanUp()
            outputStream?.cleanUp()
        }
        AppLogger.log("file saved: $uri")
    }
}
