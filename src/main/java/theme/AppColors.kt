package theme

/**
 * The palette's colours by their role on the paywall, settings, home, onboarding and result screens.
 */
object AppColors {
    val background = ReviveColors.background
    @get:JvmName("getScreenBackground")
    val Background = ReviveColors.background
    val bannerTop = ReviveColors.accentDark
    val accent = ReviveColors.accent
    val secondaryText = ReviveColors.secondaryText
    val cardBackground = ReviveColors.card
    val divider = ReviveColors.divider
    val buttonBackground = ReviveColors.raised
    val buttonBorderChecked = ReviveColors.accent
    val buttonContent = ReviveColors.onBackground
    val iconButtonBackground = ReviveColors.scrim
    val closeIconTint = ReviveColors.onBackground
    val featureText = ReviveColors.onBackground
    val subtitleText = ReviveColors.secondaryText
    val selectedCaption = ReviveColors.onBackground
    val unselectedCaption = ReviveColors.secondaryText
    val selectedBackground = ReviveColors.accentDark
    val unselectedBackground = ReviveColors.card
    val unselectedBorder = ReviveColors.divider
    val DeleteColor = ReviveColors.error
    val WatermarkButtonBackground = ReviveColors.scrim
    val ProBadgeBackground = ReviveColors.accent
}
