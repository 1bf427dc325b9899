package app.favourites.ui

import androidx.compose.runtime.Composable
import app.motion.CarouselMotion
import app.motion.ui.MotionGrid

/**
 * The favourite motions in the motion grid: a tap on a card passes the motion and its place in the
 * list, the heart and the play button pass the motion. The cards look the same for pro users.
 */
@Composable
fun SuccessState(
    motions: List<CarouselMotion>,
    @Suppress("UNUSED_PARAMETER") isPro: Boolean,
    onMotionClick: (CarouselMotion, Int) -> Unit,
    onFavouriteClick: (CarouselMotion) -> Unit,
    onPreviewClick: (CarouselMotion) -> Unit,
) {
    MotionGrid(
        motions = motions,
        showFavourites = true,
        onFavouritesClick = { motion, _ -> onFavouriteClick(motion) },
        onItemClick = { onMotionClick(it, motions.indexOf(it)) },
        onPlayClick = onPreviewClick,
    )
}
