package app.player

/** A motion to open: its id and the collection it belongs to. */
data class MotionScreenArgs(val id: Long, val categoryId: Long)
