/*
 * Renders one page of a category's horizontal strip. Motions become 170dp-wide player cards wired
 * to the shared ExoPlayer and the action handler, and covers become cover cards wired to the cover
 * handler. A page of any other type renders nothing.
 */
package app.home.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.motion.CarouselCover
import app.motion.CarouselMotion
import app.motion.MotionAction
import app.motion.MotionPage
import app.player.compose.rememberPlayerState
import app.player.ui.CoverCard
import app.player.ui.PlayerItemContent as PlayerItem
import com.google.android.exoplayer2.ExoPlayer

class RowItemRenderer(
  private val items: List<MotionPage>,
  private val motion: MotionPage.Item?,
  private val player: ExoPlayer,
  private val onAction: (MotionAction) -> Unit,
  private val onCoverClick: (MotionPage.Cover) -> Unit,
) {

  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // The page is matched against CarouselMotion and CarouselCover, so it must be one of these
    // classes to appear.
    when (val item = items[index]) {
      is CarouselMotion -> {
        // Only the last page gets a 16dp end margin, so cards are otherwise spaced by their 16dp
        // start padding alone. In a list of five pages, index 4 ends with 16dp and the rest with
        // 0dp.
        PlayerItem(
          modifier = Modifier
            .padding(
              start = 16f.dp,
              top = 16f.dp,
              end = if (items.size == index + 1) {
                // If this is the last item add padding of the right end
                16.0f
              } else {
                0f
              }.dp
            )
            .width(170.dp),
          item = item,
          exoPlayer = player,
          playerState = rememberPlayerState(
            isPlaying = item.isSubscribed(motion),
            volume = 1f,
            placeholderUrl = item.backgroundUrl,
            videoUrl = item.placeholderUrl
          ),
          onAction = onAction
        )
      }

      is CarouselCover -> {
        // Covers use the same margins as motion cards but have no fixed width.
        CoverCard(
          cover = item,
          modifier = Modifier.padding(
            start = 16f.dp,
            top = 16f.dp,
            end = if (items.size == index + 1) {
              // If this is the last item add padding of the right end
              16.0f
            } else {
              0f
            }.dp
          ),
          onClick = onCoverClick,
        )
      }
    }
  }
}
