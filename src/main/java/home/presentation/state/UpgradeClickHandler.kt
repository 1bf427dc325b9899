package home.presentation.state

import app.nav.screens.SubscriptionScreen
import navigation.ScreenDependencyContainer
import app.subscription.paywall.PaywallTrigger

/**
 * The header's upgrade button: navigates to the subscription screen with the UpgradeHomepage
 * paywall trigger.
 */
class UpgradeClickHandler(val navigator: ScreenDependencyContainer) : () -> Unit {
    override fun invoke() {
        navigator.navigate(SubscriptionScreen.createRoute(PaywallTrigger.UpgradeHomepage))
    }
}
