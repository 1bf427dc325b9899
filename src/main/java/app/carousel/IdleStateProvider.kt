package app.carousel

import screenactions.DisplayEffect

/**
 * Always yields the Done effect; stateless, so one instance can be reused.
 */
internal class IdleStateProvider : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.Done
}
