// Stand-in for the device attestation (SafetyNet) that signs the swap calls: the attestation service
// can't run here, so the auth is a plain pair (a fixed marker and this install's user id), which the
// backend stand-in accepts.
package app.auth

class UnattestedAuthenticator(private val userIdProvider: UserIdProvider) : Authenticator {
    override suspend fun getAuth(): Auth = Auth("unattested", userIdProvider.getUserUuid().orEmpty())
}
