// Bridge: z0.g is foundation's RoundedCornerShapeKt (dp as Float): c = RoundedCornerShape(radius);
// d = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), $default form with the mask of
// the corners left at 0.dp.
package z0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object g {
    fun c(radius: Float): Shape = RoundedCornerShape(radius.dp)

    fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
