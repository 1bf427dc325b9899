package app.theme

import theme.ReviveColors

/**
 * The palette's colours of the motion cards, players and home rows.
 */
object AppColors {
    val accent = ReviveColors.accent
    val surface = ReviveColors.surface
    val indicator = ReviveColors.accent
    val clipBackground = ReviveColors.card
    val labelBackground = ReviveColors.scrim
    val coverText = ReviveColors.onBackground
    val gradientMiddle = ReviveColors.scrim
    val buttonContainer = ReviveColors.raised
    val buttonContent = ReviveColors.onBackground
    val textButtonContent = ReviveColors.onBackground
}
