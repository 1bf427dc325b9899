// Bridge: v1.q is Compose's Color; its companion's colours c = Color.Black, d = Color.White.
package v1

import androidx.compose.ui.graphics.Color

typealias q = Color

val Color.Companion.c: Color get() = Black
val Color.Companion.d: Color get() = White
