package app.carousel

import screenactions.DisplayEffect

/**
 * Effect supplier whose result is always the gallery permission recheck, regardless of state.
 */
internal class RecheckGalleryPermissionEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.RecheckGalleryPermission
}
