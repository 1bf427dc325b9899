/*
 * Renders one lazy-grid cell by calling the Composer API directly. It checks whether the cell can
 * skip recomposition, asks for the next page when the cell is near the end of the list, and then
 * draws a MotionItem. That MotionItem gets a ContentActionHandler carrying this cell's index.
 */
package app.category

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import timber.log.Timber

import categorystate.CategoryContract

import com.google.android.exoplayer2.ExoPlayer

import motionitem.MotionItem

import app.motion.CarouselMotion as Motion

import app.analytics.ReviveAnalytics

import u0.p1_2

class GridItemRenderer(val viewState: CategoryContract.ViewState, val onNextPageAction: () -> Unit, val exoPlayer: ExoPlayer, val analytics: ReviveAnalytics, val categoryTitle: String, val showProBadge: Boolean, val onContentClick: (Motion, Int) -> Unit, val onPlayClick: (Motion) -> Unit, val onFavouritesClick: (Motion, Boolean) -> Unit) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, flags: Int) {

        // If the caller has not set the 0x70 bits, this adds 32 when index changed and 16 when it
        // did not.
        val changed = if ((flags and 0x70) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
        // Skips only when the masked value is exactly 144. For example, flags of 128 with an
        // unchanged index gives 128 or 16 = 144, and 144 and 0x2d1 = 144, so a skipping composer
        // jumps to the group end.
        if (!((changed and 0x2d1) == 144 && composer.skipping)) {

            // Check for end of list pagination
            if (index >= viewState.motions.size - 4 && !viewState.endReached && !viewState.isLoading) {

                Timber.d("onNextPageAction: endReached ${viewState.endReached}")
                // With 20 motions, indexes 16 to 19 trigger this. Only endReached and isLoading
                // gate it, so each of those cells composed with the same viewState calls it again.
                onNextPageAction()
            }

            // This throws if the grid's item count exceeds motions.size.
            val motion = viewState.motions[index]
            // A new handler is built on every composition, holding this cell's index.
            MotionItem(
                p1_2.h(f9.c_2.J(Modifier, 0.0f, 0.0f, 0.0f, 16f, 7)),
                motion,
                exoPlayer,
                ContentActionHandler(analytics, categoryTitle, showProBadge, viewState, onContentClick, index, onPlayClick, onFavouritesClick),
                composer,
                582,
                0,
            )
        }
        else { composer.skipToGroupEnd() }
    }
}
