package app.carousel

import app.carousel.domain.CarouselSource
import screenactions.DisplayEffect

/**
 * Opens the source using its raw value captured at construction time.
 */
internal class CreateSourceState(
    private val source: CarouselSource
): () -> DisplayEffect {
    override fun invoke(): DisplayEffect {
        return DisplayEffect.OpenSource(source.value)
    }
}
