package app.motion

/**
 * One entry of a home section: a motion or a cover.
 */
sealed interface MotionPage {
    val id: Long
    val title: String

    /** A motion of a row: its preview picture ([backgroundUrl]) under its video ([placeholderUrl]). */
    sealed interface Item : MotionPage {
        val backgroundUrl: String
        val placeholderUrl: String

        /** Whether this is [playing], the motion the row now plays. */
        fun isSubscribed(playing: Item?): Boolean = id == playing?.id
    }

    /** A cover of a row: it opens its collection ([category]). */
    sealed interface Cover : MotionPage {
        val category: Long
        /** Its audience's number; 3 (big) is shown locked. */
        val type: Int
    }
}
