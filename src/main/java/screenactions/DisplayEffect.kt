package screenactions

import args.AnimateArgs as AnimateParams
import app.subscription.paywall.PaywallTrigger
import mvi.UiEffect
import uitext.UiText

/**
 * Object variants carry no data, so repeated emissions of one are equal.
 */
sealed interface DisplayEffect : UiEffect {
    data class OpenAnimateScreen(
        val arguments: AnimateParams,
        val isOnboarding: Boolean,
        val searchQuery: String?
    ) : DisplayEffect {
        /** The carousel handlers' names for the arguments. */
        companion object {
            operator fun invoke(params: AnimateParams, isOnboarding: Boolean, previousQuery: String?) =
                OpenAnimateScreen(params, isOnboarding, previousQuery)
        }
    }

    object Share : DisplayEffect

    object Retry : DisplayEffect {
        /** Retry() in the carousel's handlers: the paywall with its default trigger. */
        operator fun invoke(): DisplayEffect = DisplayPaywall()
    }

    object RequestCameraPermission : DisplayEffect

    object Dismiss : DisplayEffect

    data class DisplaySettingsSnackbar(val text: UiText) : DisplayEffect

    object Hide : DisplayEffect

    /**
     * Callers that omit source report PaywallTrigger.ProMotion as the trigger.
     */
    data class DisplayPaywall(val source: PaywallTrigger = PaywallTrigger.ProMotion) : DisplayEffect

    object Done : DisplayEffect

    companion object {
        /** A denied permission's settings snackbar, under the name CreateSourceState gives it. */
        fun OpenSource(text: UiText): DisplayEffect = DisplaySettingsSnackbar(text)
    }
}
