package app.carousel

import screenactions.DisplayEffect

/**
 * Builds a new Retry effect on every call; carries no state.
 */
internal class GalleryPermissionGranted : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.Retry()
}
