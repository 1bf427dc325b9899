// Bridge: c1.e1_2.a is Material's IconButton in compiled form (defaults 4 = enabled left to its
// default; the interaction source is the real default's); c1.y0_2.a holds the built Rounded.Close vector, as
// the icons library caches it.
package c1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object e1_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        IconButton(onClick, modifier, if (defaults and 4 != 0) true else enabled, content = content as @Composable () -> Unit)
    } as (Composer, Int) -> Unit)(composer, 0)
}

object y0_2 {
    var a: ImageVector? = null
}
