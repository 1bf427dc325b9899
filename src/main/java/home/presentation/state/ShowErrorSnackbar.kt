package home.presentation.state

import app.nav.screens.SubscriptionScreen
import navigation.ScreenDependencyContainer
import app.subscription.paywall.PaywallTrigger

/**
 * Navigates to the subscription screen with the UpgradeHomepage paywall trigger and shows no
 * snackbar.
 */
class ShowErrorSnackbar(val snackbarHost: ScreenDependencyContainer) : () -> Unit {
    override fun invoke() {
        snackbarHost.navigate(SubscriptionScreen.createRoute(PaywallTrigger.UpgradeHomepage))
    }
}
