package app.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** [ContentSurface] as the screens call it, with a plain composable content. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentSurface(content: @Composable () -> Unit) = ContentSurface(content as (Composer, Int) -> Unit, currentComposer, 0)

/** [VideoPlayer] as the screens call it: the looping video at [volume] with [composableContent] over it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun VideoPlayer(videoUri: String, volume: Float, composableContent: @Composable () -> Unit) =
    VideoPlayer(videoUri, volume, composableContent as (Composer, Int) -> Unit, currentComposer, 0, 0)
