package app.detection

import shareaction.HomeAction
import media.output.AnimatedContent

class ShareActionAdapter(
    private val onShareAction: (AnimatedContent, HomeAction) -> Unit,
    private val item: AnimatedContent,
) : (HomeAction) -> Unit {
    override fun invoke(it: HomeAction) {
        onShareAction(item, it)
    }
}
