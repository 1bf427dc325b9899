package revive.app.feature.onboarding.presentation

import app.analytics.ReviveAnalytics
import app.navigation.NavigationEvent
import app.navigation.OnboardingViewState
import app.navigation.SideEffect
import app.presentation.base.BaseViewModel
import app.subscription.paywall.PaywallTrigger
import dagger.hilt.android.lifecycle.HiltViewModel
import onboarding.OnboardingPrefs
import javax.inject.Inject

/**
 * Skip asks first (the dialog); trying a motion or skipping from the dialog finishes onboarding:
 * try goes on to the carousel of the state's collection, skip to home and the paywall.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val onboardingPrefs: OnboardingPrefs,
    private val analytics: ReviveAnalytics,
) : BaseViewModel<OnboardingViewState, SideEffect, NavigationEvent>(OnboardingViewState()) {

    fun onAction(action: SideEffect) = sendEvent(action)

    override suspend fun handleEvent(event: SideEffect) {
        when (event) {
            SideEffect.ShowErrorEffect -> emitEffect(NavigationEvent.NavigateBack)
            SideEffect.ShowToastEffect -> finish(full = true, NavigationEvent.NavigateHome)
            SideEffect.DismissEffect ->
                finish(full = false, NavigationEvent.NavigateToSubscriptionScreen(PaywallTrigger.Onboarding(false)))
            SideEffect.ShowLoadingEffect -> Unit
        }
    }

    private fun finish(full: Boolean, next: NavigationEvent) {
        onboardingPrefs.finishOnboarding()
        analytics.logOnboardingComplete(full, null)
        sendThrottledEffect(next)
    }
}
