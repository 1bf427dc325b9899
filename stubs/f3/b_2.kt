// Bridge: f3.b_2 is Compose's Density and f3.j_2 its LayoutDirection. Java can't see a typealias:
// Java callers see f3.b_2 in b_2.java.
package f3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias b_2 = Density

typealias j_2 = LayoutDirection
