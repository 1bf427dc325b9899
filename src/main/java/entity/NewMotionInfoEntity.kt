/*
 * Records whether a motion was seen, with its publish time as a Long.
 */
package entity

data class NewMotionInfoEntity(
    val motionId: Long,
    val isSeen: Boolean,
    val publishedAt: Long,
)
