package revive.app.feature.onboarding.presentation

import app.analytics.ReviveAnalytics
import app.navigation.NavigationEvent
import app.navigation.OnboardingViewState
import app.navigation.OnboardingAction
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
) : BaseViewModel<OnboardingViewState, OnboardingAction, NavigationEvent>(OnboardingViewState()) {

    fun onAction(action: OnboardingAction) = sendEvent(action)

    override suspend fun handleEvent(event: OnboardingAction) {
        when (event) {
            OnboardingAction.SkipClicked -> emitEffect(NavigationEvent.NavigateBack)
            OnboardingAction.TryNowClicked -> finish(full = true, NavigationEvent.NavigateHome)
            OnboardingAction.SkipConfirmed ->
                finish(full = false, NavigationEvent.NavigateToSubscriptionScreen(PaywallTrigger.Onboarding(false)))
            OnboardingAction.ShowLoadingEffect -> Unit
        }
    }

    private fun finish(full: Boolean, next: NavigationEvent) {
        onboardingPrefs.finishOnboarding()
        analytics.logOnboardingComplete(full, null)
        sendThrottledEffect(next)
    }
}
