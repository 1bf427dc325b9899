/*
 * Shows a category's motions in a two-column lazy grid whose scroll state belongs to the caller.
 * Each motion cell is drawn by GridItemRenderer, which also asks for the next page near the end of
 * the list and wraps the card callbacks in a ContentActionHandler that logs analytics first. Item
 * keys come from MotionItemKey built over the same view state.
 */
package app.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import categorystate.CategoryContract

import app.motion.CarouselMotion

import app.player.compose.LocalExoPlayer

import app.analytics.LocalAnalytics

import u0.p1_2
import b0.k0

/**
 * The click callbacks, category title and pro flag are passed unchanged through GridItemRenderer
 * into each card's action handler.
 */
@Composable
fun ContentGrid(viewState: CategoryContract.ViewState, gridState: LazyGridState, onNextPageAction: () -> Unit, onFavouritesClick: (CarouselMotion, Boolean) -> Unit, onContentClick: (CarouselMotion, Int) -> Unit, onPlayClick: (CarouselMotion) -> Unit, categoryTitle: String, showProBadge: Boolean) {

    // Both locals are read once per composition, so every grid item shares the same analytics
    // object and player.
    val analytics = LocalAnalytics.current
    val exoPlayer = LocalExoPlayer.current

    // Two fixed columns; scrolling position lives in the caller's gridState.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = p1_2.f(b0.h_2.U(b0.h_2.k0(Modifier))),
        state = gridState,
        contentPadding = f9.c_2.g(16f, 2),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        content = {

            item {
                // The spacer and the empty item below fill the whole first row, so motions always
                // start on the second row in the first column.
                Spacer(p1_2.i(Modifier, 10.dp))
            }

            item { }

            items(
                count = viewState.motions.size,
                key = MotionItemKey(viewState),
                contentType = { null },
                itemContent = GridItemRenderer(viewState, onNextPageAction, exoPlayer, analytics, categoryTitle, showProBadge, onContentClick, onPlayClick, onFavouritesClick) as @Composable LazyGridItemScope.(Int) -> Unit
            )
        }
    )
}
