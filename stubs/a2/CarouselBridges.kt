// Bridge: a2.b_2 (an R8-merged holder) member the carousel calls; it hands on to foundation-layout's Modifier.fillMaxSize().
package a2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

fun b_2.C(modifier: Modifier): Modifier = modifier.fillMaxSize()
