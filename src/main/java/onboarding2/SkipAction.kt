package onboarding2

import app.navigation.OnboardingAction
import revive.app.feature.onboarding.presentation.OnboardingViewModel

/**
 * Click handler for the skip button; sends SkipClicked to the model.
 */
class SkipAction(private val model: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        model.onAction(OnboardingAction.SkipClicked)
    }
}
