package app.motion

/**
 * A stored collection's details: layoutType is its "see all" flag, cursor its next page, isPro
 * whether it is restricted.
 */
data class CategoryInfo(
    val id: Long,
    val title: String,
    val sortIndex: Int,
    val layoutType: Boolean,
    val cursor: String?,
    val isPro: Boolean,
    val hasNew: Boolean = false,
) {
    /**
     * Whether the collection is sold content, as the carousel's paywall check asks: a restricted
     * (pro) one, which a user without a purchase meets the paywall for.
     */
    val purchased: Boolean get() = isPro
}
