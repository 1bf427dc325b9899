// Bridge: q1.h_2 is Compose UI's Modifier (its companion's a_2.a, the empty Modifier, is bridged in
// app.compose.modifier).
package q1

import androidx.compose.ui.Modifier

typealias h_2 = Modifier
