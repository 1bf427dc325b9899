package app.carousel

import screenactions.DisplayEffect

/**
 * Always yields the gallery permission request; no arguments or state are involved.
 */
internal class RequestGalleryPermissionEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.RequestGalleryPermission
}
