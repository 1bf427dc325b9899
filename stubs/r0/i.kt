// Bridge: r0.i is foundation's BorderKt; a = Modifier.border(border, shape).
package r0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object i {
    fun a(modifier: Modifier, border: BorderStroke, shape: Shape): Modifier = modifier.border(border, shape)
}
