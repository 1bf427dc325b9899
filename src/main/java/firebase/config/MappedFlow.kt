/*
 * Turns every activation-state value from the upstream flow into true, without looking at which
 * state it was.
 */
package firebase.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    private val upstream: Flow<FirebaseConfigSource.ActivationState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedCollector(collector))
    }

    class MappedCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<FirebaseConfigSource.ActivationState> {
        override suspend fun emit(value: FirebaseConfigSource.ActivationState) {
            // The incoming value is discarded, so Loading and Error also become true; only the
            // number and timing of emissions carry over.
            collector.emit(true)
        }
    }
}
