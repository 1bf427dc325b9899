package revive.app.feature.animate.presentation

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.analytics.ReviveAnalytics
import app.auth.Auth
import app.auth.Authenticator
import app.billing.BillingRepositoryImpl
import app.billing.SkuProvider
import app.billing.ConfigSkuSource
import config.AppConfig
import app.config.swap.SwapConfig
import app.lifecycle.AppStateObserver
import app.motion.CarouselMotion
import app.person.model.Person
import app.share.ui.ShareState
import analytics2.AnalyticsTrackers
import args.VideoAnimateArgs
import connection.DefaultNetworkChecker
import data.swap.SwapGrpcDataSource
import firebase.config.FirebaseConfigSource
import flags.FeatureFlags
import java.io.File
import java.time.ZonedDateTime
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import revive.app.InProcessBackend
import revive.app.di.AnimateModule
import revive.app.di.ProfileModule
import subscriptionconfig.RemoteSubscriptionConfigProvider

/** The animate view model over the real repositories, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimateViewModelTest {
    private val backend = InProcessBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun thePhotoIsUploadedAnimatedAndTheResultRecorded() {
        val context = backend.context
        val photo = File(context.cacheDir, "photo.jpg")
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val client = AnimateModule.httpClient()
        val faces = AnimateModule.faceAnalyzeSource(
            context, backend.channel, client, app.embedding.datasource.EmbeddingGrpcDataSource(backend.channel),
            DefaultNetworkChecker(context, backend.scope, AppStateObserver())
        )
        // Sign-in is not part of this job: a fixed pair stands for the attested auth.
        val swap = SwapGrpcDataSource(object : Authenticator {
            override suspend fun getAuth() = Auth("a", "b")
            override val publicKeyDataSource get() = error("not attested")
            override suspend fun safetyNetAttest(nonce: ByteArray) = error("not attested")
        }, backend.channel)
        val content = AnimateModule.contentRepository(context, faces, swap, client)
        val config = FirebaseConfigSource(backend.scope, Provider { emptySet() })
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(config))
        val gateway = ProfileModule.savedClips(backend.db, backend.dispatchers)
        val motion = CarouselMotion(11, 1, "Wave", "", "", "", listOf(Person("actor-1", "")), false, false, ZonedDateTime.now())
        val model = AnimateViewModel(
            SavedStateHandle(mapOf("arguments" to VideoAnimateArgs(motion, Uri.fromFile(photo), false))),
            content, content, gateway, AnimateModule.shareManager(context, AnimateModule.mediaSaver(context)),
            backend.store, SwapConfig(config), ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
            OnboardingPrefs(backend.store), BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() },
            backend.collectionRepository(), FeatureFlags(config),
        )

        backend.until { model.state.value is ShareState.Result }
        val result = (model.state.value as ShareState.Result).animatedContent
        assertEquals(true, result.hasWatermark)
        assertEquals(1L, backend.store.getLong("successful_animate_count"))
        backend.until { runBlocking { gateway.findAll().first() }.isNotEmpty() }
        assertEquals(result.file.absolutePath, runBlocking { gateway.findAll().first() }.single().path)
    }
}
