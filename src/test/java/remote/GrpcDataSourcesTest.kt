package remote

import app.auth.Auth
import app.auth.Authenticator
import app.collection.layout.LayoutItem
import app.data.search.SearchGrpcDataSource
import app.embedding.datasource.EmbeddingGrpcDataSource
import bs.PersonBoundingBox
import data.swap.SwapGrpcDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.billing.source.BillingPurchaseSource
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import firebase.config.FirebaseConfigSource
import grpc.GrpcChannelProvider
import grpc.GrpcHeaderClientInterceptor
import grpc.GrpcHeaderClientInterceptor.Companion.appVersionKey
import grpc.GrpcHeaderClientInterceptor.Companion.authKey
import grpc.GrpcHeaderClientInterceptor.Companion.clientIpKey
import grpc.GrpcHeaderClientInterceptor.Companion.localeKey
import grpc.GrpcHeaderClientInterceptor.Companion.platformKey
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import javax.inject.Provider
import locale.LocaleDataSource
import publickey.RemoteConfigClientImpl
import subscriptionconfig.RemoteSubscriptionConfigProvider
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlinx.coroutines.runBlocking
import media.MediaType
import model.SwapImageParams
import model.SwapImageStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import publickey.GetPublicKeyGrpcDataSource
import server.BackendStandIn

/** The app's gRPC data sources against the in-process backend stand-in, over the app's channel. */
@RunWith(RobolectricTestRunner::class)
class GrpcDataSourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = BackendStandIn()
    private val name = InProcessServerBuilder.generateName()
    private val seen = mutableListOf<Metadata>()
    private val server = backend.addTo(InProcessServerBuilder.forName(name).directExecutor())
        .intercept(object : ServerInterceptor {
            override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>) =
                next.startCall(call, headers).also { seen += headers }
        }).build().start()
    private val channel = GrpcChannelProvider(InProcessChannelBuilder.forName(name).directExecutor(), listOf(headers())).channel

    /** The app's interceptor over its remote config and the purchases of Play Billing (unpaid here). */
    private fun headers(): GrpcHeaderClientInterceptor {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("revive").setApiKey("AIza" + "0".repeat(35)).build()
        )
        val config = FirebaseConfigSource(AppCoroutineScope(AppDispatchers()), Provider { emptySet() })
        val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(config))
        val billing = BillingRepositoryImpl(context, skus, SkuProvider(skus, context))
        return GrpcHeaderClientInterceptor(RemoteConfigClientImpl(config), { BillingPurchaseSource(billing) }, LocaleDataSource(context), context)
    }

    @After
    fun stop() {
        channel.shutdownNow()
        server.shutdownNow()
    }

    @Test
    fun searchFindsMotionsByTextPageByPageAndSuggestsByPrefix() = runBlocking {
        val source = SearchGrpcDataSource(channel)
        source.searchSuggest("d")
        val sent = seen.single()
        assertEquals(listOf("Android", "not set", null), listOf(sent.get(platformKey), sent.get(clientIpKey), sent.get(authKey)))
        assertTrue(sent.get(localeKey)!!.length == 2 && sent.get(appVersionKey) != null)
        val first = source.searchMotions("dance", null, false, false, 1)
        assertEquals(listOf("Happy dance"), first.results.map { it.title })
        val rest = source.searchMotions("dance", first.nextCursor, false, false, 5)
        assertEquals(listOf("Dance battle") to "", rest.results.map { it.title } to rest.nextCursor)
        assertEquals(listOf("dance", "dance battle", "duo"), source.searchSuggest("d"))
    }

    @Test
    fun collectionsComeFromTheMainLayoutAndPageByCursor() = runBlocking {
        val source = CollectionRemoteDataSourceImpl(channel)
        val collections = source.getLayoutCollections("main")
        assertEquals(listOf(1L to 1, 4L to 1, 2L to 3, 35L to 1), collections.map { it.id to it.audience })
        assertTrue(source.getLayoutCollection(4, 2, null, true).content.single() is LayoutItem.Cover)
        val page = source.getLayoutCollection(1, 1, null, true)
        assertEquals(11L, (page.content.single() as LayoutItem.Motion).id)
        val rest = source.getLayoutCollection(1, 2, page.cursor, true)
        assertEquals(listOf(12L, 13L) to "", rest.content.map { (it as LayoutItem.Motion).id } to rest.cursor)
        val error = runCatching { source.getLayoutCollection(99, 2, null, true) }.exceptionOrNull()
        assertEquals(Status.Code.NOT_FOUND, (error as StatusRuntimeException).status.code)
    }

    @Test
    fun swapJobMovesFromProcessingToReadyAndAnInappropriateImageFails() = runBlocking {
        val auth = object : Authenticator {
            override suspend fun getAuth() = Auth("id1", "id2")
            override val publicKeyDataSource get() = error("not attested")
            override suspend fun safetyNetAttest(nonce: ByteArray) = error("not attested")
        }
        val source = SwapGrpcDataSource(auth, channel)
        val params = SwapImageParams("img-1", true, mapOf("face-1" to mapOf("u" to "user-1")))
        val job = source.swapImageV2(params)
        assertEquals(SwapImageStatus.Processing(1), job.status)
        repeat(BackendStandIn.PROCESSING_CALLS) {
            assertEquals(SwapImageStatus.Processing(1), source.getSwapImageStatus(job.id))
        }
        val ready = source.getSwapImageStatus(job.id) as SwapImageStatus.Ready
        assertTrue(ready.mediaType == MediaType.MP4 && ready.mediaLink.endsWith("/swaps/img-1-${job.id}.mp4"))
        assertEquals(
            SwapImageStatus.Failed(SwapImageStatus.FailureCode.INAPPROPRIATE_SOURCE),
            source.swapImageV2(params.copy(imageId = "img-nsfw")).status
        )
        assertTrue((source.swapImage(params, "v2") as SwapImageStatus.Ready).mediaLink.endsWith("/swaps/img-1-v2.mp4"))
    }

    @Test
    fun publicKeyAndBoundingBoxesComeFromTheBackend() = runBlocking {
        val key = GetPublicKeyGrpcDataSource(channel).getPublicKey()
        assertEquals(backend.publicKeyPem.lines().drop(1).dropLast(2).joinToString(""), key)
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(key)))
        assertEquals(
            listOf(PersonBoundingBox("face-1", listOf(listOf(0.2f, 0.1f), listOf(0.5f, 0.6f)))),
            EmbeddingGrpcDataSource(channel).getImageBBox("img-1")
        )
    }
}
