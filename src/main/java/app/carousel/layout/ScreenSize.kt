package app.carousel.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** Where the carousel's close button sits in the root, and its size. */
data class ScreenSize(val position: Offset, val size: IntSize)
