@file:OptIn(ComposeCompilerApi::class)
// Bridge: runtime composableLambda for a lambda with a receiver (a button's RowScope content).
package b0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

fun h_2.B(composer: Composer, key: Int, block: (RowScope, Composer, Int) -> Unit): (RowScope, Composer, Int) -> Unit =
    erased(composableLambda(composer, key, true, block))

// A ComposableLambda is every FunctionN, but Kotlin's checked cast to a function type takes it for
// arity 2 only; the erased cast leaves the JVM's own check.
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: ComposableLambda): T = value as T
