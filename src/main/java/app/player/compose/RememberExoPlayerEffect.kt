/*
 * Acts as a DisposableEffect body that ties an ExoPlayer to the current lifecycle owner. Invoking
 * it builds a PlayerLifecycleObserver from the player and the playing state, passes it to the
 * lifecycle's a, and returns a PlayerLifecycleDisposable that stops and releases the player.
 */
package app.player.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.a
import com.google.android.exoplayer2.ExoPlayer
import com.revive.player.ui.PlayerLifecycleObserver

class RememberExoPlayerEffect(
    private val lifecycleOwner: State<LifecycleOwner>,
    private val exoPlayer: ExoPlayer,
    private val isPlayingState: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The lifecycle is read once and handed to the disposable, so cleanup uses this same
        // lifecycle even if the owner state changes later.
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = PlayerLifecycleObserver(exoPlayer, isPlayingState)
        lifecycle.a(observer)

        return PlayerLifecycleDisposable(exoPlayer, lifecycle, observer)
    }
}
