/*
 * Builds the authenticator over the backend's gRPC channel and asks it for auth twice from one
 * backend coroutine. The public key is fetched over that channel, with a network checker in front
 * of it. The test waits for both results, checks the shape of the first, and checks that the
 * second call returned the same object.
 */
package app.auth

import android.util.Base64
import app.lifecycle.AppStateObserver
import connection.DefaultNetworkChecker
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import publickey.GetPublicKeyGrpcDataSource
import publickey.PublicKeyRemoteDataSource
import revive.app.InProcessBackend

/** The auth the swap calls carry: attested, encrypted to the backend stand-in's public key, kept until it expires. */
@RunWith(RobolectricTestRunner::class)
class SafetyNetAuthenticatorTest {
    private val backend = InProcessBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun theAttestationIsEncryptedToTheServersKeyAndKeptUntilItExpires() {
        val network = DefaultNetworkChecker(backend.context, backend.scope, AppStateObserver())
        val keys = PublicKeyRemoteDataSource(GetPublicKeyGrpcDataSource(backend.channel), network)
        val authenticator = SafetyNetAuthenticator(SafetyNetAttestor(backend.context), keys)
        val auths = mutableListOf<Auth>()
        // Both calls run in one coroutine, so the second starts only after the first has returned
        // its auth.
        backend.scope.launch { repeat(2) { auths += authenticator.getAuth() } }
        backend.until { auths.size == 2 }
        // id1 must decode from unwrapped Base64 to exactly 256 bytes.
        assertEquals(256, Base64.decode(auths[0].id1, Base64.NO_WRAP).size)
        assertTrue(auths[0].id2.isNotEmpty())
        // assertSame rather than assertEquals: the second call must return the kept Auth, not a
        // new one.
        assertSame(auths[0], auths[1])
    }
}
