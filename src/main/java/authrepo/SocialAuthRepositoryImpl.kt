/*
 * Logs in anonymously in two steps. First it gets a Firebase ID token, reusing the current user or
 * signing in anonymously. Then it sends that token with the user UUID to the auth service, saves
 * the returned account through the remote config client and returns what that save returns.
 */
package authrepo

import authapi.SocialAuthService
import authdomain.SocialAuthRepository
import authmodel.SocialAccount
import authmodel.SocialAuthResult
import publickey.RemoteConfigClient
import com.google.firebase.auth.FirebaseAuth
import app.auth.UserIdProvider
import kotlinx.coroutines.tasks.await
import revive.app.auth.exception.SocialAuthenticationException

class SocialAuthRepositoryImpl(
    private val accountManager: RemoteConfigClient,
    private val socialAuthService: SocialAuthService,
    private val instanceIdProvider: UserIdProvider,
    private val firebaseAuth: FirebaseAuth,
) : SocialAuthRepository {

    override suspend fun loginAsAnonymous(): SocialAuthResult {
        return signIn().let { authenticate(it) }
    }

    private suspend fun authenticate(firebaseIdToken: String): SocialAuthResult {
        val userId = instanceIdProvider.getUserUuid()
        val result = socialAuthService.authenticate(firebaseIdToken, userId)
        return accountManager.saveAccount(
            accountId = result.id,
            account = SocialAccount(result.data, 1),
        )
    }

    // Reuses the signed-in user if there is one, otherwise signs in anonymously.
    private suspend fun signIn(): String {
        val currentUser = firebaseAuth.currentUser
        val tokenResult = if (currentUser != null) {
            // Passing true forces a fresh token rather than a cached one.
            currentUser.getIdToken(true).await()
        } else {
            val authResult = firebaseAuth.signInAnonymously().await()
            authResult.user!!.getIdToken(true).await()
        }
        // A null token aborts the login with SocialAuthenticationException.
        return tokenResult.token ?: throw SocialAuthenticationException()
    }
}
