/*
 * Navigation events a screen can emit: back, home, up, or opening the subscription screen with its
 * paywall trigger.
 */
package app.navigation

import app.subscription.paywall.PaywallTrigger
import mvi.Event

sealed class NavigationEvent : Event {
    object NavigateBack : NavigationEvent()
    object NavigateHome : NavigationEvent()
    object NavigateUp : NavigationEvent()
    data class NavigateToSubscriptionScreen(val source: PaywallTrigger) : NavigationEvent()
}
