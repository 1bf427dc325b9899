// Bridge: v1.q is Compose's Color; q.d is Color.White.
package v1

import androidx.compose.ui.graphics.Color

typealias q = Color

val Color.Companion.d: Color get() = White
