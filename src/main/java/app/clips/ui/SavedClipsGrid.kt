/*
 * Lays out the clips in a vertically scrolling staggered grid inside measured constraints, and
 * leaves building each item to SavedClipsGridContent.
 */
package app.clips.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import model.SavedClip
import app.profile.ui.DefaultSpacing

@Composable
fun SavedClipsGrid(clips: List<SavedClip>, onClick: (SavedClip) -> Unit) {
    val density = LocalDensity.current

    // BoxWithConstraints supplies the measured scope whose max width sets each item's width.
    BoxWithConstraints {
        val contentPadding = PaddingValues(top = DefaultSpacing)
        // The horizontal padding and navigation bar padding come before verticalScroll, so these
        // insets stay fixed while the content scrolls.
        StaggeredGrid(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp)
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            contentPadding
        ) {
            SavedClipsGridContent(clips, this, density, onClick)
        }
    }
}
