// Bridge: members of the R8-merged b0.h_2 that the home scaffold's compiled form calls.
@file:OptIn(ComposeCompilerApi::class)
package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambda

// runtime composableLambda(composer, key, tracked = true, block), as the compiled form invokes it
@Suppress("UNCHECKED_CAST")
fun h_2.B(composer: Composer, key: Int, block: (Composer, Int) -> Unit): (Composer, Int) -> Unit =
    (composableLambda(composer, key, true, block) as ComposableLambda) as (Composer, Int) -> Unit
