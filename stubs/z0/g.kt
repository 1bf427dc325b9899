// Bridge: z0.g is foundation's RoundedCornerShapeKt; c = RoundedCornerShape(dp as Float).
package z0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object g {
    fun c(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
