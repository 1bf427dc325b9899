package app.player.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.exoplayer2.ExoPlayer

/** [ComposablePlayerView] under the result's name; the result's player takes no tap of its own. */
@Composable
fun PlayerView(state: PlayerState, player: ExoPlayer, modifier: Modifier, resizeMode: Int, onPlayerViewClick: (Any?, Any?) -> Unit) =
    ComposablePlayerView(state, player, modifier, resizeMode)

/** [rememberPlayerState] under the result's argument names. */
@Composable
fun rememberPlayerState(isAutoPlay: Boolean, volume: Float, videoUri: String): PlayerState =
    rememberPlayerState(isPlaying = isAutoPlay, volume = volume, videoUrl = videoUri, placeholderUrl = null)

/** [rememberPlayerState] in compiled form, as the compiled video player calls it. */
@Suppress("UNCHECKED_CAST")
fun rememberPlayerState(
    isPlaying: Boolean, volume: Float, videoUrl: String, placeholderUrl: String?, composer: Composer, changed: Int, defaults: Int,
): PlayerState = (@Composable { rememberPlayerState(isPlaying, volume, videoUrl, placeholderUrl) } as (Composer, Int) -> PlayerState)(composer, 0)

/** [ComposablePlayerView] in compiled form, its overlay given in compiled form too. */
@Suppress("UNCHECKED_CAST")
fun ComposablePlayerView(
    state: PlayerState, exoPlayer: ExoPlayer, modifier: Modifier, resizeMode: Int,
    content: (BoxWithConstraintsScope, String, Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = (@Composable {
    ComposablePlayerView(state, exoPlayer, modifier, resizeMode, (content as Any) as @Composable BoxWithConstraintsScope.(String) -> Unit)
} as (Composer, Int) -> Unit)(composer, 0)
