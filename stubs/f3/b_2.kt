// Bridge: f3.b_2 is Compose's Density and f3.j_2 its LayoutDirection.
package f3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias b_2 = Density

typealias j_2 = LayoutDirection
