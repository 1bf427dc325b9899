package app.motion

/**
 * A collection's short form, as analytics reads it.
 */
data class CategoryBrief(
    val id: Long,
    val title: String,
    val isPro: Boolean,
)
