package app.detection

import androidx.compose.runtime.Composer
import components.CloseButton
import navigation.Navigator

class DismissContent(
    val owner: Navigator<*>
) : (Composer, Int) -> Unit {
    /**
     * When no inputs changed and the composer allows skipping, the previous output is kept.
     * Otherwise a close button is built with a fresh dismiss action.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CloseButton(null, DismissAction(owner), composer, 0, 1)
        }
    }
}
