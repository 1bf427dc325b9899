// Bridge: RoundedCornerShapeKt's CircleShape, as z0.g.a.
package z0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

val g.a: Shape get() = CircleShape
