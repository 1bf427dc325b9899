package app.navigation

import mvi.Event

/**
 * Every action is a singleton object and carries no payload.
 */
sealed class OnboardingAction : Event {
    object ShowLoadingEffect : OnboardingAction()
    object SkipClicked : OnboardingAction()
    object TryNowClicked : OnboardingAction()
    object SkipConfirmed : OnboardingAction()
}
