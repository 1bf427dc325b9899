package model

import app.motion.CarouselMotion

/**
 * An animation the user kept: its video file, size and the motion it was made with. [id] is null
 * until it is stored; [muted] is how it plays, not stored.
 */
data class SavedClip(
    val id: Long?,
    val videoUrl: String,
    val width: Int,
    val height: Int,
    val motion: CarouselMotion?,
    val createdAt: Long,
    val isFavorite: Boolean = false,
    val isPinned: Boolean = false,
    val muted: Boolean = false,
) {
    /** The clip as the animate screen records it: [path] is its video file. */
    constructor(id: Long?, path: String, height: Int, width: Int, motion: CarouselMotion?, date: Long) :
        this(id = id, videoUrl = path, width = width, height = height, motion = motion, createdAt = date)

    val path: String get() = videoUrl

    /** The clip's grid image: a frame of its video. */
    val imageUrl: String get() = videoUrl
}
