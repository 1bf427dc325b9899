/*
 * Sets the source's activation state to Error, then rethrows the original failure unchanged.
 */
package firebase.config

internal class IsActivatedErrorHandler(private val source: FirebaseConfigSource) {
    operator fun invoke(error: Throwable): Nothing {
        source.activationState.value = FirebaseConfigSource.ActivationState.Error()
        throw error
    }
}
