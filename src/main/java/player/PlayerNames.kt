package player

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.player.compose.ComposablePlayerView
import app.player.compose.PlayerState
import app.player.compose.rememberPlayerState
import com.google.android.exoplayer2.ExoPlayer

/** The activity's player, [app.player.compose.LocalExoPlayer], under the onboarding result's name. */
val LocalExoPlayer get() = app.player.compose.LocalExoPlayer

/** [rememberPlayerState] under the onboarding result's name. */
@Composable
fun rememberExoPlayerState(isPlaying: Boolean, volume: Float, videoUrl: String): PlayerState =
    rememberPlayerState(isPlaying = isPlaying, volume = volume, videoUrl = videoUrl, placeholderUrl = null)

/** [ComposablePlayerView] under the onboarding result's name. */
@Composable
fun VideoPlayer(state: PlayerState, player: ExoPlayer, modifier: Modifier, resizeMode: Int, content: @Composable BoxWithConstraintsScope.(String) -> Unit) =
    ComposablePlayerView(state, player, modifier, resizeMode, content)
