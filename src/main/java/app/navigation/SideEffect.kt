package app.navigation

import mvi.Effect

/**
 * Every effect is a singleton object and carries no payload.
 */
sealed class SideEffect : Effect {
    object ShowLoadingEffect : SideEffect()
    object ShowErrorEffect : SideEffect()
    object ShowToastEffect : SideEffect()
    object DismissEffect : SideEffect()
}
