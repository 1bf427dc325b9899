// Bridge: uistate.StateHolder is Compose's State (the paywall state collected from the view
// model) and uistate.DisposeHandle its DisposableEffectResult (an onDispose block).
package uistate

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

typealias StateHolder<T> = State<T>

typealias DisposeHandle = DisposableEffectResult
