package image

import android.graphics.Bitmap
import java.io.File

/** Writes the bitmap to the file as a JPEG. */
fun Bitmap.saveToFile(file: File) {
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
}
