package app.motion

/**
 * One entry of a home section: a motion or a cover.
 */
sealed interface MotionPage {
    val id: Long
    val title: String
}
