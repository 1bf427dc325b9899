package app.carousel

import screenactions.DisplayEffect

/**
 * Always yields the Share effect; no arguments or state are involved.
 */
internal class GalleryPermissionDenied : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.Share
}
