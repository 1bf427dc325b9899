/*
 * Requests a SafetyNet attestation of the request nonce while it fetches a Base64 RSA public key
 * in parallel, then seals the result with hybrid encryption. A fresh AES-256 key and a 16-byte IV
 * encrypt the attestation JWS. The nonce, key and IV, joined by colons, are encrypted with
 * RSA-OAEP under the fetched key. Both ciphertexts, Base64 without line wrapping, form the
 * returned Auth, which expires AUTH_TTL_MILLIS after the request timestamp.
 */
package app.auth

import android.util.Base64
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.AppLogger
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import kotlin.random.Random

internal suspend fun Authenticator.attestFlow(request: Authenticator.AttestationNonce): Authenticator.AuthWithExpiry =
    coroutineScope {
        val data = request.nonce

        val snAttestDeferred = async { safetyNetAttest(data.toByteArray()) }
        // fetched in parallel with the SafetyNet attestation
        val publicKeyDeferred = async { publicKeyDataSource.getPublicKey() }

        // If attestation throws, coroutineScope cancels the pending key fetch and rethrows.
        val resultJws = snAttestDeferred.await()

        val publicKeyB64 = publicKeyDeferred.await()

        val keygen = KeyGenerator.getInstance("AES")
        keygen.init(256) // AES-256
        val key = keygen.generateKey()

        val encodedKey = key.encoded
        val encodedKeyB64 = Base64.encodeToString(encodedKey, Base64.NO_WRAP)

        // CFB8 needs no padding, so the ciphertext is exactly as long as the JWS bytes.
        val cipherAES = Cipher.getInstance("AES/CFB8/NoPadding")

        val ivSpec = IvParameterSpec(Random.nextBytes(16))
        val iv = ivSpec.iv
        val ivB64 = Base64.encodeToString(iv, Base64.NO_WRAP)

        cipherAES.init(Cipher.ENCRYPT_MODE, key, ivSpec)

        val publicKeyBytes = Base64.decode(publicKeyB64, Base64.NO_WRAP)
        val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)

        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(publicKeySpec)

        val cipherRSA = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipherRSA.init(Cipher.ENCRYPT_MODE, publicKey)

        var finalJWS: String
        // The joined string carries a 44-character key and a 24-character IV, and it must fit in
        // one RSA-OAEP block or doFinal throws.
        val id1: String = Base64.encodeToString(
            cipherRSA.doFinal("$data:$encodedKeyB64:$ivB64".toByteArray()),
            Base64.NO_WRAP
        )
            .also {
                finalJWS = Base64.encodeToString(resultJws.toByteArray().let(cipherAES::doFinal), Base64.NO_WRAP)
            }

        AppLogger.log("id1=${id1.length} id2=${finalJWS.length}")

        Authenticator.AuthWithExpiry(Auth(id1, finalJWS), request.timestamp + Authenticator.AUTH_TTL_MILLIS)
    }
