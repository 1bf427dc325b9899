/*
 * Unchecked exception that can wrap the underlying failure as its cause, which defaults to null.
 */
package revive.app.auth.exception

class SocialAuthenticationException(cause: Throwable? = null) : RuntimeException(cause)
