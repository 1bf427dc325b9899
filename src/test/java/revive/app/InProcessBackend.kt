package revive.app

import android.graphics.Bitmap
import android.os.Looper
import androidx.room.Room
import app.auth.Auth
import app.auth.Authenticator
import app.embedding.datasource.EmbeddingGrpcDataSource
import app.lifecycle.AppStateObserver
import app.config.HomeRemoteConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.prefs.SharedPrefsStore
import app.remoteconfig.ConfigSource
import connection.DefaultNetworkChecker
import data.swap.SwapGrpcDataSource
import firebase.config.FirebaseConfigSource
import grpc.GrpcChannelProvider
import imageprocessing.ContentRepository
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import revive.app.db.ReviveDatabase
import revive.app.di.AnimateModule
import revive.app.di.DataModule
import server.BackendStandIn
import server.Seed

/** What the view models' tests share: the backend stand-in in-process, an in-memory database, the app's prefs and home config. */
class InProcessBackend(seed: Seed = BackendStandIn.loadSeed()) {
    val context = RuntimeEnvironment.getApplication()
    private val name = InProcessServerBuilder.generateName()
    val server = BackendStandIn(seed).addTo(InProcessServerBuilder.forName(name)).build().start()
    val channel = GrpcChannelProvider(InProcessChannelBuilder.forName(name), emptyList()).channel
    val dispatchers = AppDispatchers()
    val scope = AppCoroutineScope(dispatchers)
    val store = SharedPrefsStore(context)
    val db = Room.inMemoryDatabaseBuilder(context, ReviveDatabase::class.java).build()
    val homeConfig: HomeRemoteConfig = HomeRemoteConfig(FirebaseConfigSource(scope) { setOf<ConfigSource>(homeConfig) })

    fun collectionRepository() = DataModule.collectionRepository(db, channel, homeConfig, dispatchers, scope)

    /** The photo the animate tests upload: a 400x300 JPEG of one [color] in the cache. */
    fun photo(color: Int): File = File(context.cacheDir, "photo.jpg").also {
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream())
    }

    /** The content repository as AnimateModule builds it, over the stand-in. Sign-in is not part of these jobs: a fixed pair stands for the attested auth. */
    fun contentRepository(): ContentRepository {
        val client = AnimateModule.httpClient()
        val faces = AnimateModule.faceAnalyzeSource(
            context, channel, client, EmbeddingGrpcDataSource(channel), DefaultNetworkChecker(context, scope, AppStateObserver())
        )
        val swap = SwapGrpcDataSource(object : Authenticator {
            override suspend fun getAuth() = Auth("a", "b")
            override val publicKeyDataSource get() = error("not attested")
            override suspend fun safetyNetAttest(nonce: ByteArray) = error("not attested")
        }, channel)
        return AnimateModule.contentRepository(context, faces, swap, client)
    }

    /** Runs the main looper until [done] holds, for 10 s at most. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun close() {
        channel.shutdownNow()
        server.shutdownNow()
        db.close()
    }
}
