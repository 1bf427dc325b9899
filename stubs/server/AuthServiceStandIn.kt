// Stand-in for the backend's auth exchange (authapi.SocialAuthService; the backend's service
// classes have no RPC for it), in process: for a Firebase ID token and the install's user UUID it
// issues a new account id and an access token of its own, and keeps what it issued.
package server

import authapi.SocialAuthResponse
import authapi.SocialAuthService
import java.util.UUID

class AuthServiceStandIn : SocialAuthService {
    val issued = mutableListOf<SocialAuthResponse>()

    override suspend fun authenticate(firebaseIdToken: String, userId: String?): SocialAuthResponse =
        synchronized(issued) {
            SocialAuthResponse("account-${issued.size + 1}", "token.${UUID.nameUUIDFromBytes("$firebaseIdToken:$userId".toByteArray())}")
                .also { issued += it }
        }
}
