package planday.feature.onboarding.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToOnboardingFragmentUseCase
import planday.feature.onboarding.view.OnboardingChapterListFragment

class GoToOnboardingFragmentUseCaseImpl(
    private val navigator: Navigator
) : GoToOnboardingFragmentUseCase {

    override fun execute() {
        val fragment = OnboardingChapterListFragment()
        // Kept off the back stack, so pressing back does not reverse this transaction.
        navigator.navigateTo(fragment, addToBackStack = false)
    }
}
