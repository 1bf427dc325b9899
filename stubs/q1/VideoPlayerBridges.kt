// Bridge: Alignment's companion field i = BottomCenter (see a_2.kt for the order).
package q1

import androidx.compose.ui.Alignment

val Alignment.Companion.i: Alignment get() = BottomCenter
