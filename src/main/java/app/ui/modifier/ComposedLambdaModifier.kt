package app.ui.modifier

import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import r0.s_2

class ComposedLambdaModifier(val content: () -> (Unit)) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Each startReplaceableGroup must be closed by an endReplaceableGroup before returning.
        composer.startReplaceableGroup(-1679139205)
        // Remembered value, created once and reused across recompositions
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        // Empty only on first composition, so the interaction source is built once and reused by s_2.c afterwards.
        if (remembered == Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val result = s_2.c(modifier, remembered as MutableInteractionSource, null, false, null, content, 28)
        composer.endReplaceableGroup()
        return result
    }

}
