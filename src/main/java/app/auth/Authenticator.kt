package app.auth

import publickey.PublicKeyDataSource

/**
 * Gives the current auth, whose security params every swap call carries.
 */
interface Authenticator {
    suspend fun getAuth(): Auth

    /** The server's public key, which the attestation is encrypted to. */
    val publicKeyDataSource: PublicKeyDataSource

    /** The device's SafetyNet attestation of [nonce], as a JWS. */
    suspend fun safetyNetAttest(nonce: ByteArray): String

    /** What an attestation is made for: a fresh nonce, and when it was asked for (ms). */
    data class AttestationNonce(val nonce: String, val timestamp: Long)

    /** An auth and the time (ms) until which it is used. */
    data class AuthWithExpiry(val auth: Auth, val expiresAt: Long)

    companion object {
        const val AUTH_TTL_MILLIS = 30 * 60 * 1000L
    }
}
