// Bridge: z1 is Compose's vector graphics as the compiled icons call it: c_2 = ImageVector, its
// companion's a_2 = the material icon's Builder (24dp over a 24 viewport) and addPath (c), d_2 =
// PathBuilder with its moveTo (i), lineTo (g), lineToRelative (h), curveToRelative (f), close (d)
// and nodes (a); s_2.b = rememberVectorPainter in compiled form.
package z1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

typealias c_2 = ImageVector

typealias d_2 = PathBuilder

object IconBuilder {
    operator fun invoke(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    fun c(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush) = builder.addPath(pathData, fill = fill)
}

val ImageVector.Companion.a_2 get() = IconBuilder

fun ImageVector.Builder.e(): ImageVector = build()

fun PathBuilder.i(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.g(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.h(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.d() = close()
val PathBuilder.a: List<PathNode> get() = nodes

object s_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(image: ImageVector, composer: Composer): VectorPainter =
        (@Composable { rememberVectorPainter(image) } as (Composer, Int) -> VectorPainter)(composer, 0)
}
