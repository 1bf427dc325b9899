package imageprocessing

import android.graphics.Color
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.output.Output
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import revive.app.InProcessBackend

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentRepositoryTest {
    private val backend = InProcessBackend()

    @After
    fun close() = backend.close()

    @Test
    fun uploadsThePhotoFindsItsFaceAndAnimatesIt() {
        val photo = backend.photo(Color.RED)
        val repository = backend.contentRepository()

        // Image decoding hands work to the main thread: the job runs on IO while the looper turns.
        var processedResult: Result<media2.ImageProcessingResult>? = null
        var animated: Result<Output.Result>? = null
        backend.scope.launch(Dispatchers.IO) {
            processedResult = repository.fetch(Uri.fromFile(photo))
            processedResult?.getOrNull()?.let { p ->
                animated = repository.animateV2(Output.Params(p.id, mapOf("actor" to mapOf("motion_face_id" to p.persons.first().personId)), true))
            }
        }
        backend.until { animated != null || processedResult?.isFailure == true }
        val processed = processedResult!!.getOrThrow()
        assertEquals(1, processed.persons.size)
        assertEquals(400, processed.width)
        val face = processed.persons.single()
        assertEquals(true, File(File(processed.imagePath).parentFile, "${face.personId}.jpg").exists())

        val result = animated!!.getOrThrow()
        assertArrayEquals(File(processed.imagePath).readBytes(), result.content.readBytes())
    }
}
