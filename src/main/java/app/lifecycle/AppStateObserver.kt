/*
 * Tracks whether the app is in the foreground by flipping one state flow on start and stop.
 */
package app.lifecycle

import uk.FlowAdapter
import uk.f_2
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Observes the process lifecycle: FOREGROUND from start to stop, BACKGROUND otherwise.
 */
class AppStateObserver : AppStateSource {
    /**
     * The flow starts as BACKGROUND, so anything that reads it before the first onStart sees the
     * app in the background.
     */
    private val state = MutableStateFlow(AppState.BACKGROUND)

    /**
     * Every call adapts the same state flow, so all readers see the latest value.
     */
    override fun appState(): f_2<AppState> = FlowAdapter.of(state)

    override fun onStart(owner: LifecycleOwner) {
        state.value = AppState.FOREGROUND
    }

    override fun onStop(owner: LifecycleOwner) {
        state.value = AppState.BACKGROUND
    }
}
