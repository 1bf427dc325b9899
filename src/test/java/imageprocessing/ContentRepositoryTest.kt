package imageprocessing

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.auth.Auth
import app.auth.Authenticator
import app.lifecycle.AppStateObserver
import connection.DefaultNetworkChecker
import data.swap.SwapGrpcDataSource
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
import revive.app.di.AnimateModule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentRepositoryTest {
    private val backend = InProcessBackend()

    @After
    fun close() = backend.close()

    @Test
    fun uploadsThePhotoFindsItsFaceAndAnimatesIt() {
        val context = backend.context
        val photo = File(context.cacheDir, "photo.jpg")
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val client = AnimateModule.httpClient()
        val checker = DefaultNetworkChecker(context, backend.scope, AppStateObserver())
        val faces = AnimateModule.faceAnalyzeSource(context, backend.channel, client, app.embedding.datasource.EmbeddingGrpcDataSource(backend.channel), checker)
        // Sign-in is not part of this job: a fixed pair stands for the attested auth.
        val swap = SwapGrpcDataSource(object : Authenticator {
            override suspend fun getAuth() = Auth("a", "b")
            override val publicKeyDataSource get() = error("not attested")
            override suspend fun safetyNetAttest(nonce: ByteArray) = error("not attested")
        }, backend.channel)
        val repository = AnimateModule.contentRepository(context, faces, swap, client)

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
