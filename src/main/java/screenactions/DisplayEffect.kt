/*
 * Lists one-shot effects the carousel screen logic emits for the UI to carry out, such as
 * navigation, permission requests, snackbars, the paywall, the camera and the native gallery.
 */
package screenactions

import args.AnimateArgs
import app.subscription.paywall.PaywallTrigger
import mvi.UiEffect
import uitext.UiText

sealed interface DisplayEffect : UiEffect {
    /**
     * The search query is nullable, so opening without a query is allowed.
     */
    data class OpenAnimateScreen(
        val arguments: AnimateArgs,
        val isOnboarding: Boolean,
        val searchQuery: String?
    ) : DisplayEffect

    object RequestGalleryPermission : DisplayEffect

    object Retry : DisplayEffect

    object RequestCameraPermission : DisplayEffect

    object RecheckGalleryPermission : DisplayEffect

    data class DisplaySettingsSnackbar(val text: UiText) : DisplayEffect

    object OpenNativeGallery : DisplayEffect

    /**
     * If DisplayPaywall() is called with no argument, the source defaults to
     * PaywallTrigger.ProMotion.
     */
    data class DisplayPaywall(val source: PaywallTrigger = PaywallTrigger.ProMotion) : DisplayEffect

    object OpenCamera : DisplayEffect
}
