/*
 * Wraps an activation-state flow so that collectors see only settled states, passing each upstream
 * value through FilteredCollector, which forwards it unless it equals Loading.
 */
package firebase.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val upstream: Flow<FirebaseConfigSource.ActivationState>
) : Flow<FirebaseConfigSource.ActivationState> {
    /**
     * Nothing is buffered here: upstream runs inside this collect call, so its values, errors and
     * cancellation reach the caller directly.
     */
    override suspend fun collect(collector: FlowCollector<FirebaseConfigSource.ActivationState>) {
        upstream.collect(FilteredCollector(collector))
    }

    class FilteredCollector(private val collector: FlowCollector<FirebaseConfigSource.ActivationState>) :
        FlowCollector<FirebaseConfigSource.ActivationState> {
        override suspend fun emit(value: FirebaseConfigSource.ActivationState) {
            // Loading is dropped; every settled state (activated or failed) passes through.
            if (value != FirebaseConfigSource.ActivationState.Loading)
                collector.emit(value)
        }
    }
}
