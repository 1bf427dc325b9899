package app.carousel

import screenactions.DisplayEffect

/**
 * Always yields OpenCamera, the same effect OpenCameraEffect returns.
 */
internal class RationaleOpenCameraEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.OpenCamera
}
