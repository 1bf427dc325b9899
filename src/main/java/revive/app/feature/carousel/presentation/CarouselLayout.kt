package revive.app.feature.carousel.presentation

import androidx.compose.ui.unit.dp
import app.carousel.SmallPadding

/** The carousel's close button: its padding from the corner and its size. */
val closeButtonPadding = SmallPadding
val closeButtonSize = 48.dp
