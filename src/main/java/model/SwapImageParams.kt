package model

/**
 * motionMapping: for each face of the motion's image, the user's faces mapped to it (keyed by
 * their own id), or null for none.
 */
data class SwapImageParams(
    val imageId: String,
    val hasWatermark: Boolean,
    val motionMapping: Map<String, Map<String, String>>?
)
