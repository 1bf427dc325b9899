package app.carousel

import screenactions.DisplayEffect

/**
 * Builds a new paywall effect (default trigger) on every call; carries no state.
 */
internal class GalleryPaywallEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.DisplayPaywall()
}
