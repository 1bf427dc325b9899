/*
 * Saves a Bitmap to a file by delegating to the saveToFile extension.
 */
package f9

import android.graphics.Bitmap
import image.saveToFile
import java.io.File

object BitmapUtils {
    fun save(bitmap: Bitmap, file: File) = bitmap.saveToFile(file)
}
