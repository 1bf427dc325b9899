package app.carousel

import screenactions.DisplayEffect

/**
 * Always yields the camera screen effect; stateless, so one instance can be reused.
 */
internal class OpenCameraEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.OpenCamera
}
