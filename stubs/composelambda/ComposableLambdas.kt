// Bridge: the Compose runtime's composableLambdaInstance(key, tracked, block) for a holder whose
// block the Compose compiler has already made a composable lambda: that lambda is handed back as it
// is, since the runtime's wrapper could not call it (its arity check counts a composable lambda as
// a two-argument function).
package composelambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance as runtimeInstance

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    block as? ComposableLambda ?: runtimeInstance(key, tracked, block)
