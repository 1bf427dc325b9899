package onboarding2

import app.navigation.SideEffect
import revive.app.feature.onboarding.presentation.OnboardingViewModel

/**
 * Click handler for the skip button; sends ShowErrorEffect to the model.
 */
class GrantAccessAction(private val model: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        model.onAction(SideEffect.ShowErrorEffect)
    }
}
