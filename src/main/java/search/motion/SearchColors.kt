package search.motion

import androidx.compose.ui.graphics.Color

/** The search field's fill, and white at 60% for its icons and hint. */
internal val searchBackground = Color(0x1FFFFFFF)
internal val white600 = Color(0x99FFFFFF)
