/*
 * Renders one category of the home feed by index: it picks the row's top padding, builds action
 * and cover handlers bound to that category, and passes everything to ContentItem.
 */
package app.home.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.ReviveAnalytics
import app.motion.CarouselCollection
import app.motion.MotionPage
import com.google.android.exoplayer2.ExoPlayer
import navigation.ScreenDependencyContainer
import ui.screen.ContentState

class FeedItemRenderer(
  private val items: List<CarouselCollection>,
  private val viewState: ContentState.DisplayContent,
  private val navigator: ScreenDependencyContainer,
  private val analytics: ReviveAnalytics,
  private val player: ExoPlayer,
  private val onPlayClick: (MotionPage.Item) -> Unit,
  private val onFavouritesClick: (MotionPage.Item, isFavourite: Boolean) -> Unit
) {

  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {

    val item = items[index]

    // This is recomputed only when the countdown flag or the index changes. With the countdown
    // shown, row 0 gets 24dp and any later row 32dp; without it, row 0 gets 84dp.
    val topPadding = remember(viewState.countDown.isEnabled, index) {
      when {
        // The first row sits lower unless the notification header is shown above it
        viewState.countDown.isEnabled && index == 0 -> 24f
        index != 0 -> 32f
        else -> 84f
      }.dp
    }

    // The start, top and end padding reaches only the title row inside ContentItem, while the
    // motion row below is laid out full width. The handlers are built without remember, so each
    // recomposition creates new instances.
    ContentItem(
      modifier = Modifier.padding(
        start = 16f.dp,
        top = topPadding,
        end = 16f.dp
      ),
      navigator = navigator,
      analytics = analytics,
      item = item,
      isLast = index == items.size - 1,
      player = player,
      currentlyPlayingMotion = viewState.currentlyPlayingItem,
      onAction = ActionHandler(
        analytics = analytics,
        category = item,
        navigator = navigator,
        onPlayClick = onPlayClick,
        onFavouritesClick = onFavouritesClick
      ),
      onCoverClick = CoverClickHandler(
        analytics = analytics,
        navigator = navigator
      )
    )
  }
}
