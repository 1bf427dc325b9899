/*
 * Links one actor, keyed by a string id, to a motion and a collection.
 */
package entity

data class MotionActorEntity(
    @JvmField
    val id: String,
    @JvmField
    val previewUrl: String,
    @JvmField
    val motionId: Long,
    @JvmField
    val collectionId: Long,
)
