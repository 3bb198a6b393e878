package planday.feature.onboarding.view

import planday.feature.onboarding.viewmodel.OnboardingViewModel

// Forwards a chapter click to the view model
class OnChapterClickedAction(private val viewModel: OnboardingViewModel) : Function1<OnboardingViewModel.OnboardingChapter, Unit> {
    /**
     * As a function object, this can be passed wherever a chapter callback is expected.
     */
    override fun invoke(chapter: OnboardingViewModel.OnboardingChapter) {
        viewModel.onChapterClicked(chapter)
    }
}
