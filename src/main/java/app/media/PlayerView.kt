package app.media

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** The placeholder picture shown over a player until its video plays. */
@Composable
fun PlayerView(url: String) {
    AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}

/** A picture (a cover's artwork) loaded at [size] pixels. */
@Composable
fun SvgImage(data: Any?, size: IntSize) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(data).size(size.width, size.height).build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
