// Bridge: Alignment's companion fields k = CenterVertically and n = CenterHorizontally (see a_2.kt
// for the order).
package q1

import androidx.compose.ui.Alignment

val Alignment.Companion.k: Alignment.Vertical get() = CenterVertically

val Alignment.Companion.n: Alignment.Horizontal get() = CenterHorizontally
