package theme

/**
 * The palette's colours by their role on each screen. The other colour holders' names are this object.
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
    // The compiled close button takes its tint as the packed Long
    val closeIconTint = ReviveColors.onBackground.value.toLong()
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

    // The motion cards, players and home rows
    val surface = ReviveColors.surface
    val indicator = ReviveColors.accent
    val clipBackground = ReviveColors.card
    val labelBackground = ReviveColors.scrim
    val coverText = ReviveColors.onBackground
    val gradientMiddle = ReviveColors.scrim
    val buttonContainer = ReviveColors.raised
    val textButtonContent = ReviveColors.onBackground

    // The carousel, and the paywall's toolbar
    val onBackground = ReviveColors.onBackground
    // The paywall draws its close icon on a white circle
    val iconTint = ReviveColors.dark

    // The light rate dialog
    val bg = ReviveColors.light
    val black = ReviveColors.dark
    val gray = ReviveColors.gray
    val grayLight = ReviveColors.grayLight
    val grayLightClear = ReviveColors.grayLightClear
}
