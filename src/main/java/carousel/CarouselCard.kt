/*
 * Draws one carousel card: a video surface driven by a shared ExoPlayer, with a play overlay and a
 * favourite toggle that fade in when the card is selected and fade out otherwise. Playback is
 * requested only while the motion reports it is playing and the gallery is collapsed. Taps are
 * passed to the caller as MotionAction values.
 */
package carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.motion.CarouselMotion
import app.motion.MotionAction
import app.player.compose.ComposablePlayerView
import app.player.compose.rememberPlayerState
import app.player.ui.PlayerOverlay
import app.ui.FavoriteButton
import com.google.android.exoplayer2.ExoPlayer

@Composable
fun CarouselCard(
    modifier: Modifier = Modifier,
    item: CarouselMotion,
    isSelected: Boolean,
    exoPlayer: ExoPlayer,
    galleryState: CameraConfig,
    onMotionAction: (MotionAction) -> Unit,
) {
    // Alpha Animatable for fading in/out
    val fadeAlpha = remember(item.videoUrl) { Animatable(if (isSelected) 1f else 0f) }
    // Reruns when the selection or the video changes and animates alpha toward 1 or 0. A new
    // change cancels the running animation and starts again from the current value.
    LaunchedEffect(item.videoUrl, isSelected) {
        fadeAlpha.animateTo(targetValue = if (isSelected) 1f else 0f)
    }

    // Kept locally so the button flips as soon as it is tapped. Because remember has no key, the
    // card keeps its old value if it later receives an item with a different isFavourite.
    var isFavourite by remember {
        mutableStateOf(item.isFavourite)
    }

    // Player state for this card
    val isCurrentItem = item.isPlaying && galleryState == CameraConfig.COLLAPSED
    val playerState = rememberPlayerState(
        isPlaying = isCurrentItem,
        volume = 1f,
        videoUrl = item.videoUrl,
        placeholderUrl = item.previewUrl
    )

    Box(
        modifier = modifier
            .zIndex(1f)
            .width(240.dp)
            .clip(shape = RoundedCornerShape(24.dp))
    ) {

        // Video surface of the card
        ComposablePlayerView(
            state = playerState,
            exoPlayer = exoPlayer,
            modifier = Modifier.fillMaxSize()
        )

        PlayerOverlay(
            playerState = playerState,
            modifier = Modifier
                .alpha(alpha = fadeAlpha.value),
            onPlayerClick = {
                onMotionAction.invoke(MotionAction.PlayClick(item))
            }
        )

        // The value is flipped before the action is sent, so FavouriteClick carries the state
        // after the tap: tapping when false sends true.
        FavoriteButton(
            isSelected = isFavourite,
            onClick = {
                isFavourite = !isFavourite
                onMotionAction.invoke(MotionAction.FavouriteClick(item, isFavourite))
            },
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .alpha(alpha = fadeAlpha.value)
                .padding(12.dp)
        )
    }
}
