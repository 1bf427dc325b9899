package app.lifecycle

import androidx.lifecycle.e_2
import uk.f_2

/**
 * Implementers provide appState() in addition to the e_2 contract.
 */
interface AppStateSource : e_2 {
    fun appState(): f_2<AppState>
}
