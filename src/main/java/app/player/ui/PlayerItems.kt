/*
 * Builds one carousel entry: a square video tile with play, favourite and new-label overlays, with
 * the title and subtitle below it. PlayerItem creates the tile's playback state from the item's
 * video and preview URLs. It passes that state, together with the caller's ExoPlayer, to
 * PlayerItemContent, which renders them. Each tap becomes a MotionAction handed to onAction: a
 * content tap, a play tap, or a favourite tap with its new value. The favourite flag is held
 * locally, so the heart flips at once without waiting for the caller.
 */
package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media.PlayerView
import app.motion.CarouselMotion
import app.motion.MotionAction
import app.player.compose.ComposablePlayerView
import app.player.compose.PlayerState
import app.player.compose.rememberPlayerState
import theme.AppColors
import app.ui.FavoriteButton
import com.google.android.exoplayer2.ExoPlayer
import revive.app.R

@Composable
fun PlayerItem(
    modifier: Modifier = Modifier,
    item: CarouselMotion,
    exoPlayer: ExoPlayer,
    onAction : (MotionAction) -> Unit,
) {
    // The positional false fills isPlaying, so the tile starts not playing at full volume, with
    // item.previewUrl as its placeholder image.
    val currentPlayBackState = rememberPlayerState(
        false,
        volume = 1f,
        placeholderUrl = item.previewUrl,
        videoUrl = item.videoUrl,
    )

    PlayerItemContent(
        modifier = modifier,
        item,
        exoPlayer,
        currentPlayBackState,
        onAction
    )
}

@Composable
fun PlayerItemContent(
    modifier: Modifier = Modifier,
    item: CarouselMotion,
    exoPlayer: ExoPlayer,
    playerState: PlayerState,
    onAction : (MotionAction) -> Unit,
) {
    // Seeded from item.isFavourite on first composition; later toggles are kept here across
    // recompositions.
    val isFavourite = remember { mutableStateOf(item.isFavourite) }
    // Children are centred horizontally, so the title and subtitle sit under the middle of the
    // square tile.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) with fillMaxHeight makes a square whose side follows the available
        // height.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxHeight()
                .clickable(onClick = { onAction(MotionAction.ContentClick(item)) }).clip(RoundedCornerShape(32.dp))
        ) {
            // The player view fills the whole square; the ExoPlayer comes from the caller rather
            // than being built here.
            ComposablePlayerView(
                state = playerState,
                exoPlayer = exoPlayer,
                modifier = Modifier.fillMaxSize()
            ) {
                // Each value the player view hands to its overlay goes straight to PlayerView.
                PlayerView(it)
            }

            // Declared after the player view, so the button draws on top of the video.
            PlayButton(
                playerState = playerState,
                onClick = { onAction(MotionAction.PlayClick(item)) }
            )

            // Delegated property, so reading and assigning go straight to the isFavourite state.
            var isExpended by isFavourite

            // The tap flips the local state first and reports afterwards, so the action carries
            // the value after the tap: false becomes true and FavouriteClick(item, true) is sent.
            FavoriteButton(
                isSelected = isExpended,
                onClick = { isExpended = !isExpended; onAction(MotionAction.FavouriteClick(item, isExpended)) },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp),
            )

            // Shown only for new items, top-left, opposite the favourite button at top-right.
            if (item.isNew) {
                NewLabel(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(12.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = item.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Only one line is shown; without an overflow setting, extra text is clipped rather than
        // ellipsized.
        Text(
            text = item.subtitle,
            modifier = Modifier.alpha(0.5f),
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * A small bold pill holding the new_label string; where it sits is set by the caller through
 * modifier.
 */
@Composable
fun NewLabel(modifier: Modifier = Modifier) {
    // Background comes before padding, so the padding lies inside the rounded pill.
    Text(
        text = stringResource(R.string.new_label),
        modifier = modifier
            .background(AppColors.labelBackground, RoundedCornerShape(48.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.caption
    )
}
