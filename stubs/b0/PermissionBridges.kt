// Bridge: b0.h_2.C is the Compose runtime's composableLambdaInstance(key, tracked, block).
package b0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun h_2.C(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
