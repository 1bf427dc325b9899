/*
 * Builds one ExoPlayer for a given cache and ties it to the screen through a disposable effect.
 * The player is remembered against the cache, so passing a different cache builds a new player.
 * The effect is keyed on that player and is handed the latest lifecycle owner and a remembered
 * is-playing flag.
 */
package app.player.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * The one player of the screens below, reading media through [cache]; it pauses with the
 * lifecycle and is released when it leaves the composition.
 */
@Composable
fun rememberExoPlayer(cache: Cache): ExoPlayer {
    val context = LocalContext.current
    val exoPlayer = remember(cache) {
        // Reads are served from the cache first; DefaultDataSource fetches from upstream whatever
        // the cache lacks.
        val dataSource = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
        ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSource)).build()
    }
    val isPlaying = remember(FalseStateFactory)
    // rememberUpdatedState lets an effect that starts once per player still see a lifecycle owner
    // that changes later.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(exoPlayer, effect = RememberExoPlayerEffect(lifecycleOwner, exoPlayer, isPlaying))
    return exoPlayer
}
