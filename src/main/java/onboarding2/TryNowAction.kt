package onboarding2

import app.navigation.OnboardingAction
import revive.app.feature.onboarding.presentation.OnboardingViewModel

/**
 * Click handler for the try-it button; sends TryNowClicked to the model.
 */
class TryNowAction(private val model: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        model.onAction(OnboardingAction.TryNowClicked)
    }
}
