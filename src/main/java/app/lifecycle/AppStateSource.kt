package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import uk.f_2

/**
 * Implementers provide appState() in addition to the DefaultLifecycleObserver contract.
 */
interface AppStateSource : DefaultLifecycleObserver {
    fun appState(): f_2<AppState>
}
