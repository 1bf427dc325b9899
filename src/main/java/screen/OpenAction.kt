/*
 * Actions that open either the subscription screen for a paywall trigger or a carousel at an
 * index, with an optional next-page cursor.
 */
package screen

import app.motion.CarouselMotion
import app.subscription.paywall.PaywallTrigger
import mvi.Action

sealed interface OpenAction : Action {
    data class OpenSubscriptionScreen(
        val source: PaywallTrigger,
    ) : OpenAction

    data class OpenCarousel(
        val motion: CarouselMotion,
        val index: Int,
        val nextPageCursor: String?
    ) : OpenAction
}
