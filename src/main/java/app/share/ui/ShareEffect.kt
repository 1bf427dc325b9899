/*
 * Lists the one-off effects the share screen emits as UiEffect. Each is a singleton unless it
 * needs data, such as an error, a carousel motion, a paywall trigger or a missing app.
 */
package app.share.ui

import app.motion.CarouselMotion
import app.subscription.paywall.PaywallTrigger
import shareaction.ShareTarget
import mvi.UiEffect
import revive.app.feature.core.data.model.error.ReviveError

/**
 * Sealed, so a when over ShareEffect can be exhaustive without an else branch.
 */
sealed interface ShareEffect : UiEffect {
    data class ShowErrorDialog(val error: ReviveError) : ShareEffect

    object ShowLoading : ShareEffect

    object RetryLoad : ShareEffect

    data class NavigateCarousel(val motion: CarouselMotion) : ShareEffect

    data class NavigateSubscriptionScreen(val source: PaywallTrigger) : ShareEffect

    object ShowSaveSuccess : ShareEffect

    object CloseScreen : ShareEffect

    /**
     * Carries both the app name and the ShareTarget that needed that app.
     */
    data class ShowAppAbsent(val appName: String, val action: ShareTarget) : ShareEffect

    object NavigateBack : ShareEffect

    object DismissDialog : ShareEffect

    object NavigateHome : ShareEffect
}
