// Bridge: app.compose.modifier.h_2 is Compose UI's Modifier; h_2.a_2.a is the empty Modifier
// (its companion) and U is Modifier.then. Java can't see a typealias: Java callers see h_2 in h_2.java.
package app.compose.modifier

import androidx.compose.ui.Modifier

typealias h_2 = Modifier

val Modifier.Companion.a_2: Modifier.Companion get() = this

val Modifier.Companion.a: Modifier get() = this

fun Modifier.U(other: Modifier): Modifier = then(other)
