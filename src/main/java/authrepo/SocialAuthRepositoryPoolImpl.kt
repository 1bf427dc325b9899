/*
 * Wraps another repository and routes anonymous login through a SuspendLazy built around its
 * loginAsAnonymous, returning whatever that lazy's get yields.
 */
package authrepo

import authdomain.SocialAuthRepository
import authmodel.SocialAuthResult
import utils.SuspendLazy

class SocialAuthRepositoryPoolImpl(
    repo: SocialAuthRepository,
) : SocialAuthRepository {
    private val loginAnonymousAction = SuspendLazy {
        repo.loginAsAnonymous()
    }

    override suspend fun loginAsAnonymous(): SocialAuthResult {
        return loginAnonymousAction.get()
    }
}
