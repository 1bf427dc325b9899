package app.player.compose

import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.exoplayer2.ExoPlayer

/**
 * Throws when read with no provider above; value changes recompose everything below.
 */
val LocalExoPlayer = staticCompositionLocalOf<ExoPlayer> { error("exo player not provided") }

/** The player local under the name the pager and the player views read it by. */
object ExoPlayerLocal {
    val localExoPlayer get() = LocalExoPlayer
}
