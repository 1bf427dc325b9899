/*
 * Compose layout helpers. ContentSurface paints the theme's background. VideoPlayer builds one
 * ExoPlayer for each video URL, shows it through a StyledPlayerView, and releases it when it
 * leaves the composition or is replaced.
 */
package player

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/** A full-size surface in the theme's background colour holding the content. */
@Composable
fun ContentSurface(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = content)
}

/**
 * A muted video looping at the given width-to-height ratio, as tall as the screen allows, with
 * the content laid out below it.
 */
@Composable
fun VideoPlayer(
    videoUrl: String,
    aspectRatio: Float,
    content: @Composable ColumnScope.() -> Unit,
) {
    val context = LocalContext.current
    // A new URL builds a fresh, already prepared player that starts playing as soon as it is
    // ready.
    val player = remember(videoUrl) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
            playWhenReady = true
            prepare()
        }
    }
    // Without this release, the player would keep its decoder and playback running after the
    // composable is gone.
    DisposableEffect(player) { onDispose { player.release() } }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the video the height left after content. matchHeightConstraintsFirst
        // then sets the width from that height; for example, a ratio of 0.5 with 800 px of height
        // gives a width of 400 px.
        Box(Modifier.weight(1f).aspectRatio(aspectRatio, matchHeightConstraintsFirst = true)) {
            AndroidView(
                factory = {
                    StyledPlayerView(it).apply {
                        // No on-screen controls are shown, and the match-parent layout params fill
                        // the Box.
                        useController = false
                        layoutParams = ViewGroup.LayoutParams(-1, -1)
                        this.player = player
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
        content()
    }
}
