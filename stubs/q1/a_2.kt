// Bridge: q1.a_2 is Compose UI's Alignment and q1.a_2.a_3 its companion; the one-letter fields
// follow the companion's declaration order (b = TopStart ... f = Center, l = CenterVertically,
// m = Start).
package q1

import androidx.compose.ui.Alignment

typealias a_2 = Alignment

val Alignment.Companion.a_3: Alignment.Companion get() = this

val Alignment.Companion.b: Alignment get() = TopStart

val Alignment.Companion.d: Alignment get() = TopEnd

val Alignment.Companion.f: Alignment get() = Center

val Alignment.Companion.l: Alignment.Vertical get() = CenterVertically

val Alignment.Companion.m: Alignment.Horizontal get() = Start
