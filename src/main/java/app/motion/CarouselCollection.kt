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
    /** The names the home rows read. */
    val displayName: String get() = title
    val isNew: Boolean get() = hasNew
    val isPro: Boolean get() = isLocked
    val isSeeAllVisible: Boolean get() = withSeeAll
    val items: List<MotionPage> get() = motions

    /** The names a see-all reads: the locked flag and the row's cursor, which its category pages on from. */
    val flag: Boolean get() = isLocked
    val label: String? get() = cursor
}
