package app.carousel

import screenactions.DisplayEffect

/**
 * Effect supplier that always yields the Hide effect; it holds no state.
 */
internal class HiddenStateProvider : () -> DisplayEffect {
    override fun invoke(): DisplayEffect = DisplayEffect.Hide
}
