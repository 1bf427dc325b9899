package carousel

/**
 * The carousel destination's navigation arguments, as CarouselScreenRoute writes them.
 */
data class CarouselScreenArgs(
    val displayStrategy: CarouselDisplayStrategy,
    val isCachingEnabled: Boolean,
    val isOnboarding: Boolean,
    val searchQuery: String?,
) {
    /** The strategy in the carousel handlers' terms. */
    val selectedStrategy: app.carousel.domain.CarouselDisplayStrategy
        get() = when (displayStrategy) {
            is CarouselDisplayStrategy.Some -> app.carousel.domain.CarouselDisplayStrategy.DisplayCollection(displayStrategy.id, displayStrategy.position)
            is CarouselDisplayStrategy.Single -> app.carousel.domain.CarouselDisplayStrategy.DisplayOther(displayStrategy.motion)
        }
}
