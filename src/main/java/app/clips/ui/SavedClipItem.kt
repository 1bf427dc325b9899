/*
 * Shows a saved clip's image, cropped to fill the bounds given by the modifier, through a Coil
 * loader that can also decode video frames.
 */
package app.clips.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import model.SavedClip
import coil.ImageLoader
import coil.decode.VideoFrameDecoder

@Composable
fun SavedClipItem(
    savedClip: SavedClip,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Remembered so that the loader is built once for this composition rather than on every
    // recomposition.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components { add(VideoFrameDecoder.Factory()) }
            .build()
    }

    coil.compose.AsyncImage(
        model = savedClip.imageUrl,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
