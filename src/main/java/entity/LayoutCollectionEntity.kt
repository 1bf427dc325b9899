package entity

/**
 * cursor is mutable and takes part in equals, so updating it changes hashCode.
 */
data class LayoutCollectionEntity(
    val id: Long,
    val title: String,
    val audience: Audience,
    val withSeeAll: Boolean,
    val sortIndex: Int,
    var cursor: String?,
) {
    // True for the third audience value.
    val isRestricted: Boolean
        get() = audience.ordinal == 2
}
