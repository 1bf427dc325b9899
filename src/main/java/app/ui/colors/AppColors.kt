package app.ui.colors

import theme.ReviveColors

/**
 * The palette's colours of the carousel.
 */
object AppColors {
    val background = ReviveColors.background
    val onBackground = ReviveColors.onBackground
    val accent = ReviveColors.accent
}
