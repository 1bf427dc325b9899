package android.support.v4.media

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import media.MediaType

/** Copies a produced file into the device's public media. */
abstract class MediaSaver {

    abstract fun writeToFile(inputFile: File)

    /** "revive-<yyyy-MM-dd-hh-mm-ss>.<extension>". */
    fun timestampedFileName(mediaType: MediaType): String =
        "revive-${SimpleDateFormat("yyyy-MM-dd-hh-mm-ss", Locale.US).format(Date())}.${mediaType.extension}"
}
