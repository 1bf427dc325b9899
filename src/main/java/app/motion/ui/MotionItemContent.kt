/*
 * Renders one grid cell by taking the motion at index and passing it, with the shared player, to
 * PlayerItem. PlayerItem's actions go through a MotionActionDispatcher to the three callbacks.
 */
package app.motion.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.motion.CarouselMotion
import app.player.ui.PlayerItem
import com.google.android.exoplayer2.ExoPlayer
import u0.p1_2

@Composable
fun MotionItemContent(
    motions: List<CarouselMotion>,
    index: Int,
    player: ExoPlayer,
    onItemClick: (CarouselMotion) -> Unit,
    onPlayClick: (CarouselMotion) -> Unit,
    onFavouriteClick: (CarouselMotion, Boolean) -> Unit,
) {
    // index must lie in 0 until motions.size, which is the range the grid supplies.
    val item = motions[index]
    PlayerItem(
        modifier = p1_2.h(p1_2.p(Modifier.padding(vertical = 8.dp))),
        item = item,
        exoPlayer = player,
        onAction = remember(onItemClick, onPlayClick, onFavouriteClick) {
            // Rebuilt only when one of the three callbacks changes; otherwise the remembered
            // dispatcher is reused across recompositions.
            MotionActionDispatcher(
                onItemClick = onItemClick,
                onPlayClick = onPlayClick,
                onFavouriteClick = onFavouriteClick
            )
        }
    )
}
