package carousel

/**
 * The carousel destination's navigation arguments, as CarouselScreenRoute writes them.
 */
data class CarouselScreenArgs(
    val displayStrategy: CarouselDisplayStrategy,
    val isCachingEnabled: Boolean,
    val isOnboarding: Boolean,
    val searchQuery: String?,
)
