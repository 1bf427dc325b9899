package revive.app

import android.os.Looper
import androidx.room.Room
import app.config.HomeRemoteConfig
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.prefs.SharedPrefsStore
import app.remoteconfig.ConfigSource
import firebase.config.FirebaseConfigSource
import grpc.GrpcChannelProvider
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import revive.app.db.ReviveDatabase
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
