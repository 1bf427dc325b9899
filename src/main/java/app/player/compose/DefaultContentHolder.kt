package app.player.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import coil.compose.AsyncImage

/**
 * Holds the default composable content for player overlays.
 */
object DefaultContentHolder {
    /**
     * Default overlay that loads the placeholder url as an image, with no content description.
     */
    val content: @Composable BoxWithConstraintsScope.(String) -> Unit = {
        AsyncImage(model = it, contentDescription = null)
    }
}
