package app.auth

import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import publickey.PublicKeyDataSource

/**
 * The auth from the attest flow over a fresh nonce, kept until it expires; concurrent callers wait
 * for one attestation.
 */
class SafetyNetAuthenticator(
    private val attestor: SafetyNetAttestor,
    override val publicKeyDataSource: PublicKeyDataSource,
) : Authenticator {
    private val mutex = Mutex()
    private var current: Authenticator.AuthWithExpiry? = null

    override suspend fun safetyNetAttest(nonce: ByteArray): String = attestor.attest(nonce)

    override suspend fun getAuth(): Auth = mutex.withLock {
        val now = System.currentTimeMillis()
        current?.takeIf { it.expiresAt > now }?.auth
            ?: attestFlow(Authenticator.AttestationNonce(UUID.randomUUID().toString(), now)).also { current = it }.auth
    }
}
