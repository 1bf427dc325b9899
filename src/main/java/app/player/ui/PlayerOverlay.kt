/*
 * Draws a play button centred over the video, present only while the player state's isPlaying is
 * false. PlayButton is the same overlay with the default modifier, so it fills its parent.
 */
package app.player.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.player.compose.PlayerState
import theme.AppColors

/** A play button over the video while it is not playing; a tap asks for it to play. */
@Composable
fun PlayerOverlay(playerState: PlayerState, modifier: Modifier = Modifier, onPlayerClick: () -> Unit) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // While playing, no button is composed and the box remains as an empty, full-size layer.
        if (!playerState.isPlaying.value) {
            IconButton(onClick = onPlayerClick) {
                Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = AppColors.buttonContent)
            }
        }
    }
}

@Composable
fun PlayButton(playerState: PlayerState, onClick: () -> Unit) = PlayerOverlay(playerState, onPlayerClick = onClick)
