// Bridge: w2.t_2 is Compose's FontWeight; its companion's weights h = Normal, i = Medium, k = Bold.
package w2

import androidx.compose.ui.text.font.FontWeight

typealias t_2 = FontWeight

val FontWeight.Companion.h: FontWeight get() = Normal

val FontWeight.Companion.i: FontWeight get() = Medium

val FontWeight.Companion.k: FontWeight get() = Bold
