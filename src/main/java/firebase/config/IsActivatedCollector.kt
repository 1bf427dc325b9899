/*
 * Callable wrapper that starts activation on the given config source.
 */
package firebase.config

internal class IsActivatedCollector(private val source: FirebaseConfigSource) {
    suspend operator fun invoke() {
        source.activate()
    }
}
