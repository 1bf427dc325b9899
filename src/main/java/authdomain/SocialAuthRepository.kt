package authdomain

import authmodel.SocialAuthResult

interface SocialAuthRepository {
    /**
     * Suspends until the account is ready, so callers must be in a coroutine.
     */
    suspend fun loginAsAnonymous(): SocialAuthResult
}
