/*
 * Lays out the motions in a horizontal pager, passes the motion on the current page to
 * onMotionSelected and asks for more items through LoadMoreEffect. Every page draws a CarouselCard
 * that shares one ExoPlayer from a composition local. Each card is scaled by its distance from the
 * scroll position and receives the gallery state from the swipeable state. Only play and favourite
 * actions from the cards reach onMotionAction.
 */
package carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.motion.CarouselMotion
import app.motion.MotionAction
import app.player.compose.ExoPlayerLocal
import app.util.paging.LoadMoreEffect
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.mapNotNull

/**
 * Horizontal carousel of motions built on the Accompanist pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CarouselPager(
    motions: List<CarouselMotion>,
    onMotionAction: (MotionAction) -> Unit,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onMotionSelected: (CarouselMotion) -> Unit,
    swipeableState: SwipeableState<CameraConfig>,
    onLoadMore: () -> Unit
) {
    val exoPlayer = ExoPlayerLocal.localExoPlayer.current
    // Holds the latest list so the collector below reads current items without restarting on every
    // list change.
    val motionsState = rememberUpdatedState(newValue = motions)
    // Restarts when the pager or the list size changes. A page index with no item yields null, and
    // mapNotNull skips it.
    LaunchedEffect(pagerState, motions.size) {
        snapshotFlow { pagerState.currentPage }
            .mapNotNull { motionsState.value.getOrNull(it) }
            .collect { item ->
                onMotionSelected.invoke(item)
            }
    }

    pagerState.LoadMoreEffect(pageSize = 5, onLoadMore = onLoadMore)

    HorizontalPager(
        count = motions.size,
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 80.dp),
        key = {
            motions[it].id
        }
    ) { page ->
        val motion = motions[page]
        // currentPage comes from the pager scope, so only the current page's card shows its
        // overlay and favourite button fully opaque.
        val isSelectedPage = currentPage == page

        CarouselCard(
            modifier = Modifier.graphicsLayer {
                // Distance of this page from the current scroll position
                val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue

                // Then calculate the scale (between 0.8 and 1)
                val scale = lerp(
                    start = 0.80f,
                    stop = 1f,
                    fraction = 1f - pageOffset.coerceIn(0f, 1f)
                )

                // Update a scale on both X/Y axis to make it grow/shrink
                scaleX = scale
                // For example, a page half a page away has offset 0.5, fraction 0.5 and scale 0.9.
                // An offset of 1 or more gives 0.8.
                scaleY = scale

            },
            item = motion,
            isSelected = isSelectedPage,
            exoPlayer = exoPlayer,
            galleryState = swipeableState.currentValue,
            onMotionAction = {
                if (it is MotionAction.PlayClick || it is MotionAction.FavouriteClick) {
                    onMotionAction.invoke(it)
                }
            }
        )
    }
}
