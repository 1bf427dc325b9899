// Bridge: v1.l0_2 is Compose's SolidColor; Color's companion h = Color.Unspecified as its packed Long.
package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias l0_2 = SolidColor

val Color.Companion.h: Long get() = Unspecified.value.toLong()
