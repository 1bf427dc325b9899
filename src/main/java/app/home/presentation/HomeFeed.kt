/*
 * Lays out the home screen as a vertical list: an optional countdown banner, then one section per
 * category, each a title row with badges and a See all link above a horizontal strip of motion and
 * cover cards. HomeScreen adapts screen callbacks to the feed, HomeFeed reads analytics, player
 * and context from composition locals, and the renderer classes turn list indices into items. Taps
 * travel back out through the action handlers, the cover handlers or See all, which log to
 * analytics before navigating or calling back.
 */
package app.home.presentation

import analytics3.CategoryAnalyticProperty
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.LocalAnalytics
import app.analytics.ReviveAnalytics
import app.motion.CarouselCollection
import app.motion.MotionAction
import app.motion.MotionPage
import app.nav.screens.CategoryScreenRoute
import app.player.compose.LocalExoPlayer
import theme.AppColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.exoplayer2.ExoPlayer
import navigation.ScreenDependencyContainer
import revive.app.R
import ui.screen.ContentState

@Composable
fun HomeFeed(
  navigator: ScreenDependencyContainer,
  viewState: ContentState.DisplayContent,
  listState: LazyListState,
  onFavouritesClick: (MotionPage.Item, Boolean) -> Unit,
  onSubscribeOnNewContentClick: () -> Unit,
  onPlayClick: (MotionPage.Item) -> Unit,
  onCountDownFinished: () -> Unit,
) {
  // Analytics, the player and the context come from composition locals rather than parameters, and
  // the same player instance is passed down to every row.
  val analytics = LocalAnalytics.current
  val player = LocalExoPlayer.current
  val categories = viewState.categories
  val context = LocalContext.current

  LazyColumn(
    modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
    state = listState,
  ) {
    val notification = viewState.countDown
    // The banner item exists only while the countdown is enabled; FeedItemRenderer checks the same
    // flag to change the first category's top padding.
    if (notification.isEnabled) {
      // This fixed key must differ from every category id, because LazyColumn rejects duplicate
      // keys.
      item(key = "home_view_notification") {
        BannerItemContent(notification, context, onSubscribeOnNewContentClick, onCountDownFinished)(this)
      }
    }

    val renderer = FeedItemRenderer(
      items = categories,
      viewState = viewState,
      navigator = navigator,
      analytics = analytics,
      player = player,
      onPlayClick = onPlayClick,
      onFavouritesClick = onFavouritesClick,
    )
    // Keying by category id lets scroll position and item state follow a category when the list
    // changes. Two categories with the same id would give duplicate keys.
    items(
      count = categories.size,
      key = { index -> categories[index].id },
    ) { index ->
      renderer(this, index)
    }
  }
}

@Composable
fun MotionRow(
  modifier: Modifier = Modifier,
  currentlyPlayingMotion: MotionPage.Item?,
  pages: List<MotionPage>,
  player: ExoPlayer,
  onAction: (MotionAction) -> Unit,
  onCoverClick: (MotionPage.Cover) -> Unit,
) {
  // Cards are keyed by id and title and typed as motion or cover, so Compose reuses a composition
  // only for a card of the same kind.
  LazyRow(modifier = modifier) {
    val renderer = RowItemRenderer(
      items = pages,
      motion = currentlyPlayingMotion,
      player = player,
      onAction = onAction,
      onCoverClick = onCoverClick,
    )
    items(
      count = pages.size,
      key = ItemKeyProvider(pages),
      contentType = ItemContentTypeProvider(pages),
    ) { index ->
      renderer(this, index)
    }
  }
}

@Composable
fun RowScope.SeeAllButton(
  category: CarouselCollection,
  onClick: (CarouselCollection) -> Unit,
) {
  // alignByBaseline lines this text up with the category title in the same Row, which is why the
  // function needs a RowScope receiver.
  Text(
    text = stringResource(R.string.text_button_see_all),
    modifier = Modifier
      .alignByBaseline()
      .clickable { onClick(category) },
    color = AppColors.accent,
    style = MaterialTheme.typography.body1,
  )
}

@Composable
fun ContentItem(
  modifier: Modifier = Modifier,
  navigator: ScreenDependencyContainer,
  analytics: ReviveAnalytics,
  item: CarouselCollection,
  isLast: Boolean,
  player: ExoPlayer,
  currentlyPlayingMotion: MotionPage.Item?,
  onAction: (MotionAction) -> Unit,
  onCoverClick: (MotionPage.Cover) -> Unit,
) {
  // The caller's modifier goes to the title Row, not to this Column; only the last category gets
  // 24dp of bottom space.
  Column(modifier = Modifier.padding(bottom = if (isLast) 24.dp else 0.dp)) {
    Row(modifier = modifier) {
      Text(
        text = item.title,
        modifier = Modifier.alignByBaseline(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h5,
      )

      // Categories flagged hasNew show a small dot, shifted 4dp down, right after the title.
      if (item.hasNew) {
        Box(
          modifier = Modifier
            .padding(start = 2.dp)
            .size(8.dp)
            .offset(0.dp, 4.dp)
            .background(AppColors.indicator, CircleShape)
        )
      }

      if (item.isPro) {
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.category_pro_badge))
        // Int.MAX_VALUE iterations keeps the pro badge looping for as long as it is shown.
        val progress = animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)
        LottieAnimation(
          composition.value,
          progress.value,
          Modifier
            .padding(top = 4.dp)
            .size(32.dp, 18.dp),
        )
      }

      // The weighted spacer takes the leftover width and pushes See all to the end of the row.
      Spacer(Modifier.weight(1f))

      if (item.withSeeAll) {
        // Like a cover tap, this records the category in analytics before navigating. It passes
        // the category's isPro flag where the cover handler passes its type check.
        SeeAllButton(item) { category ->
          analytics.setCategory("category", CategoryAnalyticProperty(category))
          navigator.navigate(CategoryScreenRoute(category.id, category.title, category.isPro, null))
        }
      }
    }

    MotionRow(
      Modifier.fillMaxWidth(),
      currentlyPlayingMotion,
      item.motions,
      player,
      onAction,
      onCoverClick,
    )
  }
}

/**
 * The loaded home: the feed, whose actions go to the screen's callbacks. A play tap goes out as
 * a PlayClicked event, the notify-me tap to [onNotifyMeClick], the end of the countdown to
 * [onCountDownFinished].
 */
@Composable
fun HomeScreen(
  navigator: ScreenDependencyContainer,
  state: ContentState.DisplayContent,
  listState: LazyListState,
  toggleFavourites: (app.motion.CarouselMotion, Boolean) -> Unit,
  onEvent: (ui.screen.DetailEvent) -> Unit,
  onNotifyMeClick: () -> Unit,
  onCountDownFinished: () -> Unit,
) {
  // Only CarouselMotion items are forwarded; a play or favourite tap on any other MotionPage.Item
  // kind has no effect.
  HomeFeed(
    navigator = navigator,
    viewState = state,
    listState = listState,
    onFavouritesClick = { item, isFavourite ->
      if (item is app.motion.CarouselMotion) toggleFavourites(item, isFavourite)
    },
    onSubscribeOnNewContentClick = onNotifyMeClick,
    onPlayClick = { item ->
      if (item is app.motion.CarouselMotion) onEvent(ui.screen.DetailEvent.PlayClicked(item))
    },
    onCountDownFinished = onCountDownFinished,
  )
}
