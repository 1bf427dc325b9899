/*
 * Runs the app's gRPC clients, SearchGrpcDataSource and CollectionRemoteDataSourceImpl, against
 * BackendStandIn. They use an in-process channel from GrpcChannelProvider with the app's
 * GrpcHeaderClientInterceptor. A server interceptor records each call's headers in seen, so tests
 * can check the platform, client IP, locale, app version and auth headers. signIn joins the
 * anonymous sign-in through DataModule.socialAuth with AuthServiceStandIn and FirebaseAuth.
 * accounts sets up FirebaseApp once and keeps the account in SharedPrefsStore. The tests cover
 * search and collection paging, NOT_FOUND, token reuse across channels, a single sign-in under
 * concurrent calls, and failure without a token.
 */
package remote

import app.collection.layout.LayoutItem
import app.data.search.SearchGrpcDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.auth.UserIdProvider
import app.prefs.SharedPrefsStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import revive.app.auth.exception.SocialAuthenticationException
import revive.app.di.DataModule
import server.AuthServiceStandIn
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
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStandIn

/** The app's gRPC data sources against the in-process backend stand-in, over the app's channel. */
@RunWith(RobolectricTestRunner::class)
class GrpcDataSourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = BackendStandIn()
    private val name = InProcessServerBuilder.generateName()
    /**
     * Request headers, one entry per call, in the order the server received them.
     */
    private val seen = mutableListOf<Metadata>()
    private val server = backend.addTo(InProcessServerBuilder.forName(name).directExecutor())
        .intercept(object : ServerInterceptor {
            // The call is started first, then its headers are recorded, so seen grows by one for
            // each call.
            override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>) =
                next.startCall(call, headers).also { seen += headers }
        }).build().start()
    private val authService = AuthServiceStandIn()
    /**
     * Built at construction, which also builds this channel's interceptor and its sign-in objects.
     */
    private val channel = channel()

    /**
     * Each call builds a new channel with a fresh interceptor and sign-in. Only the preferences
     * store is shared between channels.
     */
    private fun channel() = GrpcChannelProvider(InProcessChannelBuilder.forName(name).directExecutor(), listOf(headers())).channel

    /** The app's anonymous sign-in as DataModule joins it, keeping its account in the app's preferences. */
    private fun signIn(firebaseAuth: FirebaseAuth = FirebaseAuth()) = accounts().let {
        it to DataModule.socialAuth(it, authService, UserIdProvider(context as Application, AppCoroutineScope(AppDispatchers())), firebaseAuth)
    }

    private fun accounts(): RemoteConfigClientImpl {
        // FirebaseApp is set up only when none exists, since setting up the default app twice
        // fails.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("revive").setApiKey("AIza" + "0".repeat(35)).build()
        )
        // Uses no config sources; the account is kept in the app's shared preferences.
        return RemoteConfigClientImpl(FirebaseConfigSource(AppCoroutineScope(AppDispatchers()), Provider { emptySet() }), SharedPrefsStore(context))
    }

    /** The app's interceptor over the kept account and the anonymous sign-in. */
    private fun headers(): GrpcHeaderClientInterceptor =
        signIn().let { (accounts, auth) -> GrpcHeaderClientInterceptor(accounts, { auth }, LocaleDataSource(context), context) }

    @After
    fun stop() {
        channel.shutdownNow()
        server.shutdownNow()
    }

    @Test
    fun searchFindsMotionsByTextPageByPageAndSuggestsByPrefix() = runBlocking {
        val source = SearchGrpcDataSource(channel)
        source.searchSuggest("d")
        // A single suggest call means exactly one header set has been recorded so far.
        val sent = seen.single()
        // No client IP is known in the test, so the header carries "not set".
        assertEquals(listOf("Android", "not set"), listOf(sent.get(platformKey), sent.get(clientIpKey)))
        // Only the locale's length, two letters, is checked, since its value depends on the host.
        assertTrue(sent.get(localeKey)!!.length == 2 && sent.get(appVersionKey) == "1.0")
        // A page size of 1 returns just the first match, plus a cursor for the rest.
        val first = source.searchMotions("dance", null, false, false, 1)
        assertEquals(listOf("Happy dance"), first.results.map { it.title })
        val rest = source.searchMotions("dance", first.nextCursor, false, false, 5)
        // The second page holds the remaining match; an empty cursor marks the end.
        assertEquals(listOf("Dance battle") to "", rest.results.map { it.title } to rest.nextCursor)
        // Suggestions are the stored phrases starting with "d", in the order the server returns
        // them.
        assertEquals(listOf("dance", "dance battle", "duo"), source.searchSuggest("d"))
    }

    @Test
    fun collectionsComeFromTheMainLayoutAndPageByCursor() = runBlocking {
        val source = CollectionRemoteDataSourceImpl(channel)
        val collections = source.getLayoutCollections("main")
        // The main layout's collections in order, each with its audience number.
        assertEquals(listOf(1L to 1, 4L to 1, 2L to 3, 35L to 1), collections.map { it.id to it.audience })
        // A null layout name gives the same collections as "main".
        assertEquals(collections.map { it.id }, source.getLayoutCollections(null).map { it.id })
        // Collection 4 holds a single cover item rather than motions.
        assertTrue(source.getLayoutCollection(4, 2, null, true).content.single() is LayoutItem.Cover)
        val page = source.getLayoutCollection(1, 1, null, true)
        assertEquals(11L, (page.content.single() as LayoutItem.Motion).id)
        // Continues from the cursor of the one-item first page; 2 items reach the end, so the
        // cursor is empty.
        val rest = source.getLayoutCollection(1, 2, page.cursor, true)
        assertEquals(listOf(12L, 13L) to "", rest.content.map { (it as LayoutItem.Motion).id } to rest.cursor)
        // Unlike the repository, this data source throws the server's NOT_FOUND status instead of
        // returning a failed Result.
        val error = runCatching { source.getLayoutCollection(99, 2, null, true) }.exceptionOrNull()
        assertEquals(Status.Code.NOT_FOUND, (error as StatusRuntimeException).status.code)
    }

    @Test
    fun callsCarryTheAnonymousSignInsTokenAndLaterCallsTheKeptOne() = runBlocking {
        // Two calls over the first channel.
        SearchGrpcDataSource(channel).searchSuggest("d")
        SearchGrpcDataSource(channel).searchSuggest("d")
        // A new channel with its own sign-in objects; it has to reuse the kept account rather than
        // sign in again.
        val restarted = channel()
        SearchGrpcDataSource(restarted).searchSuggest("d")
        restarted.shutdownNow()
        // All three calls carry the bearer token of the one sign-in the service issued.
        assertEquals(List(3) { "Bearer " + authService.issued.single().data }, seen.map { it.get(authKey) })
    }

    @Test
    fun concurrentFirstCallsSignInOnce() = runBlocking {
        val auth = signIn().second
        // Two first logins race on Default; both are expected to get the single issued token.
        val results = List(2) { async(Dispatchers.Default) { auth.loginAsAnonymous() } }.awaitAll()
        assertEquals(List(2) { authService.issued.single().data }, results.map { it.auth.accessToken })
    }

    @Test
    fun aSignInWithoutTokenFails() = runBlocking {
        // A Firebase user with no token makes the login fail with SocialAuthenticationException
        // before the service issues anything.
        val error = runCatching { signIn(FirebaseAuth(FirebaseUser("u", null))).second.loginAsAnonymous() }.exceptionOrNull()
        assertTrue(error is SocialAuthenticationException && authService.issued.isEmpty())
    }
}
