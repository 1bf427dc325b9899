package app.carousel

import screenactions.DisplayEffect

/**
 * Always yields Done, the same effect IdleStateProvider returns.
 */
internal class PermissionDeniedState : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.Done
}
