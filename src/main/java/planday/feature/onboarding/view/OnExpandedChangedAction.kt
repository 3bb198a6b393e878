/*
 * Reacts to the bottom sheet opening or closing: stores the new state and, only on opening, also
 * logs the current chapter and step.
 */
package planday.feature.onboarding.view

import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.feature.onboarding.viewmodel.viewstate.withExpanded
import planday.shared.shared.tracking.domain.entity.OnboardingEvents

// Updates the expanded state and tracks the step when expanded
class OnExpandedChangedAction(private val viewModel: OnboardingViewModel) : Function2<Boolean, Int, Unit> {
    override fun invoke(isExpanded: Boolean, page: Int) {
        viewModel.viewState.setState { withExpanded(isExpandedChapterPager = isExpanded) }
        if (isExpanded) {
            // The step is the page plus 1, so page 2 is logged as step 3; closing logs nothing
            // here.
            viewModel.trackActivityEventUseCase.trackEvent(
                trackingEvent = OnboardingEvents.OnboardingChapterViewClosed(
                    chapter = viewModel.currentChapterEventName.name,
                    step = page + 1
                )
            )
        }
    }
}
