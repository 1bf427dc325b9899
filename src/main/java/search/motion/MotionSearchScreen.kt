/*
 * Shows search results for motions as a two-column grid of player cards, or an empty-search
 * message carrying the query when the list is empty. As the user scrolls near the end, the grid
 * asks the caller for more results through loadMore.
 */
package search.motion

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.motion.CarouselMotion
import app.motion.MotionAction
import app.player.compose.LocalExoPlayer
import app.player.ui.PlayerItem

@Composable
internal fun MotionSearchScreen(
    motions: List<CarouselMotion>,
    searchQuery: String,
    onMotionAction: (MotionAction) -> Unit,
    loadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every card in the grid is handed this same player instance taken from the composition local.
    val player = LocalExoPlayer.current
    if (motions.isNotEmpty()) {
        LazyVerticalGrid(
            modifier = modifier,
            columns = GridCells.Fixed(count = 2),
        ) {
            // These two spacers fill both cells of the first grid row, so all cards begin one 8dp
            // row lower.
            item { Spacer(modifier = Modifier.height(8.dp)) }
            item { Spacer(modifier = Modifier.height(8.dp)) }
            // The index counts motions only, not the two spacers.
            itemsIndexed(motions) { index, motion ->
                // Request the next page when one of the last items is shown
                if (index > motions.size - 3) {
                    // With 10 motions, indexes 8 and 9 pass the index > 7 test. loadMore runs
                    // whenever either of these cards is composed, so it may be called more than
                    // once per page.
                    loadMore()
                }
                PlayerItem(
                    modifier = Modifier.padding(8.dp),
                    exoPlayer = player,
                    item = motion,
                    onAction = { onMotionAction(it) },
                )
            }
        }
    } else {
        // The query is passed along so the empty state can refer to what was searched.
        EmptySearch(
            modifier = modifier,
            searchQuery = searchQuery,
        )
    }
}
