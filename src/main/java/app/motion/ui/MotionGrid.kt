/*
 * Lays out motions in a two-column lazy grid and draws each cell with MotionItemContent. All cells
 * share one ExoPlayer taken from the composition local. Keys come from MotionLabelMapper through
 * IndexedItemMapper, and content types come from NullItemMapper through IndexedItemTypeMapper.
 * Both mappers and every cell read the motion by index from the same motions list.
 */
package app.motion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.motion.CarouselMotion
import app.player.compose.LocalExoPlayer
import app.profile.ui.DefaultSpacing
import u0.p1_2

@Composable
fun MotionGrid(
    motions: List<CarouselMotion>,
    showFavourites: Boolean,
    onFavouritesClick: (CarouselMotion, Boolean) -> Unit,
    onItemClick: (CarouselMotion) -> Unit,
    onPlayClick: (CarouselMotion) -> Unit,
) {
    // Read once here and passed to every cell, so all items share this player.
    val player = LocalExoPlayer.current
    // Keys take the form "collectionId:title", so two motions with both values equal would share a
    // key, which lazy grids reject at runtime. Every content type is null, so all cells count as
    // one type for reuse.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 2),
        modifier = b0.h_2.U(p1_2.f(Modifier)),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = DefaultSpacing,
            end = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = 16.dp,
            alignment = Alignment.CenterHorizontally
        ),
        content = {
            items(
                count = motions.size,
                key = IndexedItemMapper(
                    mapper = MotionLabelMapper,
                    items = motions
                ),
                contentType = IndexedItemTypeMapper(
                    mapper = NullItemMapper,
                    items = motions
                ),
                itemContent = { index ->
                    MotionItemContent(
                        motions = motions,
                        index = index,
                        player = player,
                        onItemClick = onItemClick,
                        onPlayClick = onPlayClick,
                        onFavouriteClick = onFavouritesClick
                    )
                }
            )
        }
    )
}
