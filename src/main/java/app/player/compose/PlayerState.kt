/*
 * Holds one video's media item and the observable flags that the composable and the listener
 * share. Every flag starts false and volume starts at zero.
 */
package app.player.compose

import androidx.compose.runtime.mutableStateOf
import com.google.android.exoplayer2.MediaItem

data class PlayerState(
    val videoUrl: String,
    val placeholderUrl: String?,
) {
    /**
     * Built once from videoUrl; other code checks the player's current item against it.
     */
    val mediaItem: MediaItem = MediaItem.fromUri(videoUrl)
    var isReady = mutableStateOf(false)
    val isPlaying = mutableStateOf(false)
    val isCurrentItem = mutableStateOf(false)
    val volume = mutableStateOf(0f)
}
