package colors

import theme.ReviveColors

/**
 * The palette's colours of the paywall's toolbar.
 */
object AppColors {
    val iconTint = ReviveColors.dark
}
