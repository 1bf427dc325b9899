/*
 * Checks under Robolectric that sharing an animated result with a save action inserts one
 * MediaStore record: in the primary external volume's video collection, under Movies/Revive, named
 * revive- plus digits and dashes plus .mp4.
 */
package share

import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.runBlocking
import media.output.AnimatedContent
import media2.ImageProcessingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import revive.app.di.AnimateModule
import shareaction.SaveAction

@RunWith(RobolectricTestRunner::class)
class ShareManagerTest {
    @Test
    fun savingAResultAddsItToThePublicVideos() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Writes three bytes to results/job.mp4 under filesDir, creating the folder first, so the
        // content points at a real file.
        val file = File(context.filesDir, "results/job.mp4").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val content = AnimatedContent(file, ImageProcessingResult("img", 4, 3, file.path, emptyList(), null), 1, false, false)

        ShareManager(context, AnimateModule.mediaSaver(context)).share(content, SaveAction())

        // single() fails the test unless the shadow resolver recorded exactly one insert.
        val record = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), record.uri)
        assertEquals("Movies/Revive", record.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // A name such as revive-12-34.mp4 passes; letters in the middle or another extension fail.
        assertTrue(record.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("revive-[0-9-]+\\.mp4")))
    }
}
