package app.player.compose

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class PlayerDisposableEffect(
    private val exoPlayer: ExoPlayer,
    private val listener: PlayerEventListener,
    private val state: PlayerState,
) : DisposableEffectResult {
    /**
     * Runs on videoUrl change or exit; pauses only when exoPlayer.currentMediaItem matches this item.
     */
    override fun dispose() {
        exoPlayer.removeListener(listener)
        if (exoPlayer.currentMediaItem == state.mediaItem) {
            exoPlayer.pause()
        }
    }
}
