/*
 * Decodes the image once. For each id with a box, it cuts a square around the face, saves it to
 * id.jpg beside the source, and returns a Person that points at it. Boxes arrive in pixels of an
 * image targetWidth wide and are rescaled to the decoded bitmap.
 */
package vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import f9.BitmapUtils
import app.person.model.Person
import java.io.File
import kotlin.math.roundToInt

class FaceCropDataSourceImpl : FaceCropDataSource {
    override suspend fun crop(
        file: File,
        targetWidth: Int,
        faceBoxMap: Map<String, List<List<Int>>>, // id -> box
    ): List<Person> {
        val originBitmap = BitmapFactory.decodeFile(file.absolutePath)

        // A person without boxes has no face to crop.
        return faceBoxMap.filterValues { it.isNotEmpty() }.map { face ->
            val ratio = originBitmap.width / targetWidth.toFloat()
            val dstFile = face.key + ".jpg"

            // the crop is stored next to the source image
            val actualFile = file.resolveSibling(dstFile)
            val parentPath = file.canonicalFile.parentFile?.toPath()
            val actualPath = actualFile.canonicalFile.toPath()
            // The id from the search results becomes a file name, so it must resolve within the
            // source file's directory.
            require(parentPath != null && actualPath != parentPath && actualPath.startsWith(parentPath)) {
                "invalid person id"
            }

            val originalWidth = originBitmap.width
            val originalHeight = originBitmap.height

            val left = (face.value[0][0] * ratio).toInt()
            val top = (face.value[0][1] * ratio).toInt()
            val right = (face.value[1][0] * ratio).toInt()
            val bottom = (face.value[1][1] * ratio).toInt()

            // square around the face center, 1.4x the shorter side, kept inside the bitmap
            val xRate = 1.4
            val width = right - left
            val height = bottom - top
            val centerX = width / 2 + left
            val centerY = height / 2 + top
            // After scaling, a box from 100,100 to 300,200 gives a center of 200,150 and a radius
            // of round(100*1.4/2)=70.
            var radius = (minOf(width, height).toDouble() * xRate / 2).roundToInt()

            // Each overflowing edge shrinks the radius so the square stays inside the bitmap; for
            // example, centerX 30 with radius 70 becomes radius 30.
            if (centerX - radius < 0) {
                radius = centerX
            }
            if (centerX + radius > originalWidth) {
                radius = originalWidth - centerX
            }

            if (centerY - radius < 0) {
                radius = centerY
            }
            if (centerY + radius > originalHeight) {
                radius = originalHeight - centerY
            }

            // Right and bottom equal centerX+radius and centerY+radius, which gives a square with
            // a side of 2*radius.
            val resultBox = Rect(
                centerX - radius,
                centerY - radius,
                centerX - radius + radius * 2,
                centerY - radius + radius * 2,
            )

            val croppedBitmap = Bitmap.createBitmap(
                originBitmap,
                resultBox.left,
                resultBox.top,
                resultBox.width(),
                resultBox.height(),
            )

            BitmapUtils.save(croppedBitmap, actualFile)

            // absoluteBbox keeps the boxes as received, not the ratio-scaled ones.
            Person(
                personId = face.key,
                previewUrl = actualFile.absolutePath,
                absoluteBbox = face.value,
            )
        }
    }
}
