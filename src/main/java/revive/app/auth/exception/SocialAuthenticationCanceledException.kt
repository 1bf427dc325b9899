/*
 * Unchecked exception without message or cause, so only its type carries meaning.
 */
package revive.app.auth.exception

class SocialAuthenticationCanceledException : RuntimeException()
