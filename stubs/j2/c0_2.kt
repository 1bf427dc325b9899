// Bridge: j2.c0_2 is Compose UI's Placeable.
package j2

import androidx.compose.ui.layout.Placeable

typealias c0_2 = Placeable
