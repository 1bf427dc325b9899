/*
 * Adapts a two-argument share callback to the one-argument form that ActionRow takes, by fixing
 * the AnimatedContent in advance.
 */
package app.detection

import shareaction.ShareTarget
import media.output.AnimatedContent

class ShareActionAdapter(
    private val onShareAction: (AnimatedContent, ShareTarget) -> Unit,
    private val item: AnimatedContent,
) : (ShareTarget) -> Unit {
    override fun invoke(it: ShareTarget) {
        onShareAction(item, it)
    }
}
