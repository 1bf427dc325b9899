package colors

/** The palette's colours under this package's name. */
typealias AppColors = theme.AppColors
