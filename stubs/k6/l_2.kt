// Bridge: k6.l_2.a is Coil's AsyncImage in its compiled form (model, contentDescription, modifier,
// transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, composer, changed,
// defaults); a parameter whose bit is set in defaults takes AsyncImage's own default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

object l_2 {
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier?,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?,
        onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            AsyncImage(
                model,
                contentDescription,
                if (set(2)) modifier!! else Modifier,
                if (set(3)) transform!! else AsyncImagePainter.DefaultTransform,
                if (set(4)) onState else null,
                if (set(5)) alignment!! else Alignment.Center,
                if (set(6)) contentScale!! else ContentScale.Fit,
                if (set(7)) alpha else DefaultAlpha,
                if (set(8)) colorFilter else null,
                if (set(9)) FilterQuality(filterQuality) else DrawScope.DefaultFilterQuality,
            )
        }
        // The changed argument is ignored: the content always runs with 0 as its change flags,
        // whatever the caller passed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
