/*
 * Shows a finished result video centred in its box with rounded corners, sized to the item's
 * aspect ratio. A mute button is pinned to the bottom-right corner. Playback starts automatically,
 * and the volume comes from isMuted.
 */
package app.detection

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.player.compose.PlayerView
import app.player.compose.rememberPlayerState
import buttons.IconButtons
import com.google.android.exoplayer2.ExoPlayer
import media.output.AnimatedContent

@Composable
fun BoxWithConstraintsScope.ResultContentLayout(
    item: AnimatedContent,
    isMuted: Boolean,
    resultUri: String,
    player: ExoPlayer,
    onMuteClick: (AnimatedContent) -> Unit,
) {
    val modifier = Modifier.clip(RoundedCornerShape(24)).align(Alignment.Center)
    val size = item.size
    // Divides width by height as floats, so 1080 by 1920 gives 0.5625 and the player comes out
    // taller than it is wide.
    val aspectRatio = size.width.toFloat() / size.height
    val playerState = rememberPlayerState(
        isAutoPlay = true,
        volume = if (isMuted) 0f else 1f,
        videoUri = resultUri,
    )
    PlayerView(
        state = playerState,
        player = player,
        modifier = modifier.aspectRatio(aspectRatio),
        0,
        onPlayerViewClick = { _, _ -> },
    )
    // The button icon follows item.isMuted, while the player volume follows the separate isMuted
    // parameter.
    IconButtons.MuteButton(
        item.isMuted,
        modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp),
        onMuteClick = MuteClickAction(onMuteClick, item),
    )
}
