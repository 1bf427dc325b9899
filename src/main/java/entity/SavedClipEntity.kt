package entity

/**
 * One row of saved_clip. motionStart and motionEnd hold the clip's motion as (collection_id,
 * motion_id); collectionId and clipId read the same two columns.
 */
data class SavedClipEntity(
    val id: Long?,
    val videoUrl: String,
    val width: Int,
    val height: Int,
    val motionEnd: Long?,
    val motionStart: Long?,
    val createdAt: Long,
) {
    val collectionId: Long? get() = motionStart
    val clipId: Long? get() = motionEnd
}
