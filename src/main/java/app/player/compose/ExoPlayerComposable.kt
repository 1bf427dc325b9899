/*
 * Renders a shared ExoPlayer for one PlayerState inside a Compose box and overlays placeholder
 * content until that item is visibly playing. The state's isPlaying flag starts or pauses the
 * player, and its volume is pushed on every change. A listener registered per state writes isReady
 * and isCurrentItem back, and these gate the video view and the placeholder. rememberPlayerState
 * keeps one state per url pair and copies its isPlaying and volume arguments into it.
 */
package app.player.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer

/** Composable that renders an [ExoPlayer] view based on [PlayerState]. */
@Composable
fun ComposablePlayerView(
    state: PlayerState,
    exoPlayer: ExoPlayer,
    modifier: Modifier = Modifier,
    resizeMode: Int = 0,
    content: @Composable BoxWithConstraintsScope.(String) -> Unit = DefaultContentHolder.content,
) {
    // Keyed on the flag's value, so this reruns only when playing flips, not on every
    // recomposition.
    LaunchedEffect(state.isPlaying.value) {
        if (state.isPlaying.value) {
            exoPlayer.setVolume(state.volume.value)
            exoPlayer.setMediaItem(state.mediaItem)
            exoPlayer.prepare()
            exoPlayer.setPlayWhenReady(true)
        } else if (exoPlayer.currentMediaItem == state.mediaItem) {
            // Pausing only when the player holds this item stops one view from pausing another
            // item that is playing on the same player.
            exoPlayer.pause()
        }
    }

    // The returned PlayerDisposableEffect runs when the state changes or this leaves composition,
    // before a new listener is made.
    DisposableEffect(state) {
        // A new listener is made per state and removed again by the returned disposable, so
        // listeners do not pile up on the player.
        val listener = PlayerEventListener(state, exoPlayer)
        exoPlayer.addListener(listener)
        PlayerDisposableEffect(exoPlayer, listener, state)
    }

    // The placeholder stays visible until the item is playing, has rendered and is the current item
    val showPlaceholder = remember(state) {
        derivedStateOf {
            // Example: with a placeholder, playing true and ready false, it is shown; once
            // playing, ready and current are all true, it hides. Without a placeholderUrl it never
            // shows.
            state.placeholderUrl != null && (!state.isPlaying.value || !state.isReady.value || !state.isCurrentItem.value)
        }
    }

    LaunchedEffect(state.volume.value) {
        exoPlayer.setVolume(state.volume.value)
    }

    BoxWithConstraints(
        modifier = modifier,
    ) {
        // The video view is attached only while the player's current item is this state's item, so
        // other states show no video surface.
        if (state.isCurrentItem.value) {
            AndroidView(
                factory = { context ->
                    com.google.android.exoplayer2.ui.StyledPlayerView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        // Controls are hidden, so playback is driven only by the state flags.
                        useController = false
                        this.resizeMode = resizeMode
                        this.player = exoPlayer
                    }
                },
                modifier = modifier,
            )
        }
        if (showPlaceholder.value) {
            // The non-null assertion holds because showPlaceholder is true only when
            // placeholderUrl is non-null.
            content(state.placeholderUrl!!)
        }
    }
}

/** Remembers a [PlayerState] for the given urls and keeps its playing flag and volume in sync. */
@Composable
fun rememberPlayerState(
    isPlaying: Boolean,
    volume: Float,
    videoUrl: String,
    placeholderUrl: String? = null,
): PlayerState {
    // A change to either url builds a fresh state, with every flag false and volume at zero.
    val state = remember(videoUrl, placeholderUrl) { PlayerState(videoUrl, placeholderUrl) }
    LaunchedEffect(state, isPlaying) {
        if (!isPlaying) {
            // Clearing isReady on stop keeps the placeholder up after playing resumes, until the
            // listener sees a new first frame.
            state.isReady.value = false
        }
        state.isPlaying.value = isPlaying
    }
    LaunchedEffect(state, volume) {
        state.volume.value = volume
    }
    return state
}
