// Bridge: u0.e_2 is foundation-layout's Arrangement (d = Top, b = Start).
package u0

import androidx.compose.foundation.layout.Arrangement

typealias e_2 = Arrangement

val Arrangement.d: Arrangement.Vertical get() = Top

val Arrangement.b: Arrangement.Horizontal get() = Start
