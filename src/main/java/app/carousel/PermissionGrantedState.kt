package app.carousel

import screenactions.DisplayEffect

/**
 * Builds a new Retry effect per call, same result as GalleryPermissionGranted.
 */
internal class PermissionGrantedState : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.Retry()
}
