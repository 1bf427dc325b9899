package app.carousel

import app.carousel.domain.CarouselSource
import screenactions.DisplayEffect

/**
 * Shows the settings snackbar with the text captured at construction time.
 */
internal class SettingsSnackbarEffect(
    private val source: CarouselSource
): () -> DisplayEffect {
    override fun invoke(): DisplayEffect {
        return DisplayEffect.DisplaySettingsSnackbar(source.value)
    }
}
