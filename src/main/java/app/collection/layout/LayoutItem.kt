/*
 * Models the two kinds of entry a collection holds: a cover with a preview image, or a video
 * motion with actors and a publish time.
 */
package app.collection.layout

import java.time.ZonedDateTime

internal sealed class LayoutItem {

    internal data class Cover(
        val id: Long,
        val collectionId: Long,
        val title: String,
        val subtitle: String?,
        val previewUrl: String,
        val audience: Int
    ) : LayoutItem()

    /**
     * Unlike Cover, subtitle here is never null.
     */
    internal data class Motion(
        val id: Long,
        val collectionId: Long,
        val title: String,
        val subtitle: String,
        val previewUrl: String,
        val videoUrl: String,
        val actors: List<MotionActor>,
        val isPro: Boolean,
        val publishedAt: ZonedDateTime
    ) : LayoutItem()
}
