/*
 * Bundles the carousel's pager state and its swipeable photo-sheet state, which
 * rememberCarouselState creates together with the sheet starting collapsed.
 */
package app.ui.state

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import carousel.CameraConfig
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

/** The carousel's pager and its photo sheet, folded to begin with. */
class CarouselState(val pagerState: PagerState, val sheetState: SwipeableState<CameraConfig>)

@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun rememberCarouselState(): CarouselState {
    val pagerState = rememberPagerState()
    val sheetState = rememberSwipeableState(CameraConfig.COLLAPSED)
    /**
     * Keyed on both states, so recomposition returns the same CarouselState until either
     * remembered state is replaced.
     */
    return remember(pagerState, sheetState) { CarouselState(pagerState, sheetState) }
}
