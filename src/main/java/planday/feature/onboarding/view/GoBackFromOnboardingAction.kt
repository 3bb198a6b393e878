package planday.feature.onboarding.view

import planday.feature.onboarding.viewmodel.OnboardingViewModel

// Goes back one step when leaving the onboarding
class GoBackFromOnboardingAction(private val viewModel: OnboardingViewModel) : () -> Unit {
    override fun invoke() {
        // Passes 1 so only a single step is taken back.
        viewModel.goBackUseCase.goBack(1)
    }
}
