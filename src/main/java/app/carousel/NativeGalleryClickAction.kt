/*
 * Handles a native gallery tap by logging a default analytics event for the selected motion, if
 * there is one, and then sending either the gallery paywall effect or the effect that opens the
 * native gallery.
 */
package app.carousel

import carousel.CarouselAnalyticsEvent
import revive.app.feature.carousel.presentation.CarouselViewModel

internal class NativeGalleryClickAction(
    private val viewModel: CarouselViewModel
) {
    suspend operator fun invoke() {
        viewModel.findSelectedMotion()?.also { motion  ->
            viewModel.onAnalyticEvent(CarouselAnalyticsEvent.Default(motion))
        }

        // A true check result sends the paywall effect, and also keeps the result non-null so the
        // elvis branch is skipped; a false result becomes null through takeIf and opens the
        // gallery.
        ShouldShowPaywallCheck(
            strategy = viewModel.screenArgs().selectedStrategy,
            viewModel = viewModel
        ).invoke().takeIf { it }?.also {
            viewModel.sendEffect(GalleryPaywallEffect())
        } ?: viewModel.sendEffect(OpenNativeGalleryEffect())
    }
}
