// Bridge: more members of the merged holder b0.h_2, handing on to their real functions.
package b0

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

// foundation-layout Modifier.statusBarsPadding()
fun h_2.k0(modifier: Modifier): Modifier = modifier.statusBarsPadding()
