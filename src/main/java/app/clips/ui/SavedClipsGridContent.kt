/*
 * Emits one rounded, clickable thumbnail for each clip. Each thumbnail is half the container's
 * width, and its height is scaled to keep the clip's proportions. Each item is keyed by its clip,
 * and its click is routed to the caller's handler through SavedClipClickAction.
 */
package app.clips.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import model.SavedClip
import theme.AppColors
import app.ui.backgroundColor

@Composable
fun SavedClipsGridContent(
    clips: List<SavedClip>,
    constraintsScope: BoxWithConstraintsScope,
    density: Density,
    onClick: (SavedClip) -> Unit
) {
    clips.forEach { clip ->
        // Each item takes half the available width; its height keeps the clip's proportions.
        val halfWidthPx = constraintsScope.constraints.maxWidth / 2
        // Recomputed only when the constraints or the clip's size change; a maxWidth of 1080 px
        // gives 540 px, which is then converted to dp.
        val width = remember(constraintsScope.constraints, clip.height, clip.width) {
            with(density) { halfWidthPx.toDp() }
        }
        val height = remember(constraintsScope.constraints, clip.height, clip.width) {
            // Multiplies before dividing: with height 1920, width 1080 and a half width of 540,
            // this gives 1920*540/1080 = 960 px.
            with(density) { (clip.height * halfWidthPx / clip.width).toDp() }
        }

        // Keying by the clip keeps each item's composition state attached to its clip when the
        // list changes.
        key(clip) {
            SavedClipItem(
                savedClip = clip,
                modifier = Modifier
                    .padding(8.dp)
                    .size(width, height)
                    .clip(RoundedCornerShape(24))
                    .backgroundColor(AppColors.clipBackground)
                    .clickable(onClick = SavedClipClickAction(onClick, clip))
            )
        }
    }
}
