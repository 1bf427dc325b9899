package entity

/**
 * Unlike the other entities here, id is a String, not a Long.
 */
internal data class MotionActorEntity(
    val id: String,
    val previewUrl: String,
    val motionId: Long,
    val collectionId: Long,
)
