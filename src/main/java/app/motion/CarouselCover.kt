/*
 * A cover entry in a home section, linked to its collection.
 */
package app.motion

/**
 * A cover of a cover section.
 */
data class CarouselCover(
    override val id: Long,
    val collectionId: Long,
    override val title: String,
    val previewUrl: String,
    val subtitle: String?,
    override val type: Int = 0,
) : MotionPage.Cover {
    /**
     * Cover's category is the collectionId.
     */
    override val category: Long get() = collectionId
}
