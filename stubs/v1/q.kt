// Bridge: v1.q is compose-ui-graphics' Color; its companion's colours under their short names.
package v1

import androidx.compose.ui.graphics.Color

typealias q = Color

val Color.Companion.c: Color get() = Black
val Color.Companion.d: Color get() = White
