/*
 * Produces the effect that asks the screen to request camera permission.
 */
package app.carousel

import screenactions.DisplayEffect

internal class RequestCameraPermissionEffect : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.RequestCameraPermission
}
