/*
 * Binds one AnimatedContent to a mute callback, so the mute button receives a no-argument action.
 */
package app.detection

import media.output.AnimatedContent

class MuteClickAction(
    private val onMuteClick: (AnimatedContent) -> Unit,
    private val item: AnimatedContent,
) : () -> Unit {
    override fun invoke() {
        onMuteClick(item)
    }
}
