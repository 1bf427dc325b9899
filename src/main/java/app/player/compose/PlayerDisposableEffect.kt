package app.player.compose

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.i
import com.google.android.exoplayer2.j
import com.google.android.exoplayer2.ExoPlayer

class PlayerDisposableEffect(
    private val exoPlayer: ExoPlayer,
    private val listener: PlayerEventListener,
    private val state: PlayerState,
) : DisposableEffectResult {
    /**
     * Runs on videoUrl change or exit; pauses only when exoPlayer.i() matches this item.
     */
    override fun dispose() {
        exoPlayer.j(listener)
        if (exoPlayer.i() == state.mediaItem) {
            exoPlayer.pause()
        }
    }
}
