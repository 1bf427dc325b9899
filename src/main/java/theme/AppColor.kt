package theme

/**
 * The palette's colours of the light rate dialog.
 */
object AppColor {
    val bg = ReviveColors.light
    val black = ReviveColors.dark
    val gray = ReviveColors.gray
    val grayLight = ReviveColors.grayLight
    val grayLightClear = ReviveColors.grayLightClear
}
