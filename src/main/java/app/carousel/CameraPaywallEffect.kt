package app.carousel

import screenactions.DisplayEffect

/**
 * Builds a new paywall effect per call, same result as GalleryPaywallEffect.
 */
internal class CameraPaywallEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.DisplayPaywall()
}
