// Bridge: Color's companion h = Color.Unspecified as its packed Long.
package v1

import androidx.compose.ui.graphics.Color

val Color.Companion.h: Long get() = Unspecified.value.toLong()
