/*
 * Checks that crop, given a blank 400×300 JPEG and boxes per person id, returns only person a and
 * leaves out b, whose box list is empty.
 */
package vm

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The crop of the faces the backend found in an uploaded photo. */
@RunWith(RobolectricTestRunner::class)
class FaceCropDataSourceImplTest {
    @Test
    fun aPersonWithoutBoxesIsLeftOutAndTheOthersAreCropped() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").also {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream())
        }
        // Person a's box runs from (100, 75) to (300, 225), the middle half of each side of the
        // photo.
        val boxes = mapOf("a" to listOf(listOf(100, 75), listOf(300, 225)), "b" to emptyList())
        val persons = runBlocking { FaceCropDataSourceImpl().crop(photo, 400, boxes) }
        assertEquals(listOf("a"), persons.map { it.personId })
    }
}
