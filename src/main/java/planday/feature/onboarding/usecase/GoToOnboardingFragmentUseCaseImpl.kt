package planday.feature.onboarding.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToOnboardingFragmentUseCase
import planday.feature.onboarding.view.OnboardingChapterListFragment

class GoToOnboardingFragmentUseCaseImpl(
    private val navigator: Navigator
) : GoToOnboardingFragmentUseCase {

    override fun execute() {
        val fragment = OnboardingChapterListFragment()
        // On the back stack, so going back one step (back, a completed chapter) returns to the overview.
        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
