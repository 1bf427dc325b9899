package theme

/** The palette's colours under another name. */
typealias AppColor = AppColors
