package app.motion

/**
 * One home section: its motions (or covers) in order, whether it offers "see all", whether it is
 * locked, its next-page cursor, and whether it holds a new motion.
 */
data class CarouselCollection(
    val id: Long,
    val title: String,
    val sortIndex: Int,
    val motions: List<MotionPage>,
    val withSeeAll: Boolean,
    val isLocked: Boolean,
    val cursor: String?,
    val hasNew: Boolean,
) {
    /** The locked flag under the names the home rows and a see-all read. */
    val isPro: Boolean get() = isLocked
    val flag: Boolean get() = isLocked
}
