@file:OptIn(ComposeCompilerApi::class)
// Bridge: runtime composableLambda for a lambda with a receiver (a button's RowScope content).
package b0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

@Suppress("UNCHECKED_CAST")
fun h_2.B(composer: Composer, key: Int, block: (RowScope, Composer, Int) -> Unit): (RowScope, Composer, Int) -> Unit =
    (composableLambda(composer, key, true, block) as ComposableLambda) as (RowScope, Composer, Int) -> Unit
