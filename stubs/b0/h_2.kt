// Bridge: b0.h_2 is an R8-merged holder of library statics; each member hands on to its real function.
package b0

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object h_2 {
    // foundation-layout Modifier.navigationBarsPadding()
    fun U(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
