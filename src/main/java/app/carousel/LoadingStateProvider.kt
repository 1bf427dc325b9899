package app.carousel

import screenactions.DisplayEffect

/**
 * Effect supplier whose result is always the Dismiss effect, regardless of state.
 */
internal class LoadingStateProvider : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.Dismiss
}
