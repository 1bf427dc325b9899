/*
 * Wraps the remove-watermark paywall as a no-argument callback, so the result screen's watermark
 * tap opens the subscription route through the given container.
 */
package animate

import navigation.ScreenDependencyContainer
import navigation.show
import app.subscription.paywall.PaywallTrigger
import app.nav.screens.SubscriptionScreen

class RemoveWatermarkPaywallAction(
    private val dialogManager: ScreenDependencyContainer
) : Function0<Unit> {
    /**
     * Opens the subscription paywall with the remove-watermark trigger.
     */
    override fun invoke() {
        dialogManager.show(
            route = SubscriptionScreen.createRoute(PaywallTrigger.RemoveWatermark)
        )
    }
}
