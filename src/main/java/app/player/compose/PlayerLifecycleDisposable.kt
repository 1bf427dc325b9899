/*
 * Cleans up a player tied to a lifecycle: dispose stops and then releases the ExoPlayer, and
 * afterwards calls c on the lifecycle with the observer. Once released, the player cannot be used
 * again.
 */
package app.player.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c
import com.google.android.exoplayer2.ExoPlayer
import com.revive.player.ui.PlayerLifecycleObserver

class PlayerLifecycleDisposable(
    private val exoPlayer: ExoPlayer,
    private val lifecycle: Lifecycle,
    private val observer: PlayerLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.stop()
        exoPlayer.release()
        lifecycle.c(observer)
    }
}
