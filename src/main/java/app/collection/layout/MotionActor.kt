/*
 * Identifies one actor on a Motion item, with its preview image.
 */
package app.collection.layout

internal data class MotionActor(
    val id: String,
    val previewUrl: String
)
