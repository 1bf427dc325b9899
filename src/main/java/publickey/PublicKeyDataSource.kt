/*
 * Declares a suspending source that supplies a public key as text.
 */
package publickey

interface PublicKeyDataSource {
    suspend fun getPublicKey(): String
}
