package app.carousel

import screenactions.DisplayEffect

/**
 * Effect supplier that always yields the native gallery picker; it holds no state.
 */
internal class OpenNativeGalleryEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.OpenNativeGallery
}
