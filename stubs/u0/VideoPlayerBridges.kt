// Bridge: SizeKt's fillMaxWidth for a modifier typed as nullable by the compiled form.
package u0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

fun p1_2.h(modifier: Modifier?): Modifier = modifier!!.fillMaxWidth()
