/*
 * Lists subscription flow events as a sealed set, where NavigateToSubscriptionScreen falls back to
 * the AppLaunch trigger when none is given and NotifyMe carries a title and subtitle.
 */
package ui.screen

import app.subscription.paywall.PaywallTrigger
import presentation.ScreenEvent

sealed interface SubscriptionEvent : ScreenEvent {
    data class NavigateToSubscriptionScreen(val source: PaywallTrigger = PaywallTrigger.AppLaunch) :
        SubscriptionEvent

    data class NotifyMe(val title: String, val subtitle: String) : SubscriptionEvent
    object DismissEvent : SubscriptionEvent
    object RetryEvent : SubscriptionEvent
    object BackEvent : SubscriptionEvent
    object CloseEvent : SubscriptionEvent
    object RefreshEvent : SubscriptionEvent
}
