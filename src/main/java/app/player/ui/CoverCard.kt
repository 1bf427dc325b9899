/*
 * Draws one carousel cover as a clickable rounded card, with the preview image filling a fixed box
 * and the title laid over it near the top; a click hands the whole cover back to the caller.
 */
package app.player.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.media.SvgImage
import app.motion.CarouselCover
import theme.AppColors

/**
 * The layout box and the pixel size requested from SvgImage both use these, which keeps the image
 * matched to its frame.
 */
val CoverWidth = 160.dp
val CoverHeight = 224.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CoverCard(
    cover: CarouselCover,
    modifier: Modifier = Modifier,
    onClick: (CarouselCover) -> Unit
) {
    Card(
        onClick = { onClick(cover) },
        modifier = modifier,
        shape = RoundedCornerShape(32.dp)
    ) {
        // Clips with the card's own 32 dp radius so the image corners follow the card outline.
        Box(
            modifier = Modifier
                .size(CoverWidth, CoverHeight)
                .clip(RoundedCornerShape(32.dp))
        ) {
            val density = LocalDensity.current
            SvgImage(
                data = cover.previewUrl,
                size = with(density) {
                    // Converts dp to whole pixels for the current screen; at density 2.0 this
                    // requests 320×448 px, and toInt drops any fraction.
                    IntSize(CoverWidth.toPx().toInt(), CoverHeight.toPx().toInt())
                }
            )
            // Declared after the image, so it is drawn on top of it.
            Text(
                text = cover.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 24.dp),
                color = AppColors.coverText,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
