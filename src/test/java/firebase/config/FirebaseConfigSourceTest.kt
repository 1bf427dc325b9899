/*
 * Runs RemoteFaceGalleryConfig over FirebaseConfigSource. Before a fetch, the face gallery flag
 * reads false. After fetch reports success and the updates flow emits, it reads the server value.
 */
package firebase.config

import app.config.RemoteFaceGalleryConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.remoteconfig.ConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseConfigSourceTest {
    @Test
    fun defaultsBeforeFetchAndFetchedValuesAfterIt() = runBlocking {
        // lateinit because the provider lambda refers to faceGallery, which itself needs
        // remoteConfig.
        lateinit var faceGallery: RemoteFaceGalleryConfig
        val remoteConfig = FirebaseConfigSource(AppCoroutineScope(AppDispatchers())) { setOf<ConfigSource>(faceGallery) }
        faceGallery = RemoteFaceGalleryConfig(remoteConfig)
        // The server value is set before fetch runs, so the fetch picks it up.
        FirebaseRemoteConfig.server[RemoteFaceGalleryConfig.PARAM_KEY] = "true"

        assertFalse(faceGallery.isFaceGalleryEnabled())
        assertTrue(remoteConfig.fetch())
        // Waits for the first update, bounded to 5 seconds so the test fails instead of hanging.
        withTimeout(5_000) { remoteConfig.updates.first() }
        assertTrue(faceGallery.isFaceGalleryEnabled())
    }
}
