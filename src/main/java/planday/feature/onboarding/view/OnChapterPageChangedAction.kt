/*
 * Handles closing an open chapter: records which chapter and step were showing, then collapses the
 * chapter pager sheet.
 */
package planday.feature.onboarding.view

import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.feature.onboarding.viewmodel.viewstate.withExpanded
import planday.shared.shared.tracking.domain.entity.OnboardingEvents

// Tracks the closed step and collapses the chapter pager
class OnChapterPageChangedAction(private val viewModel: OnboardingViewModel) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        // Steps are counted from 1, so page 0 is logged as step 1.
        viewModel.trackActivityEventUseCase.trackEvent(
            trackingEvent = OnboardingEvents.OnboardingChapterViewClosed(
                viewModel.currentChapterEventName.name,
                page + 1
            )
        )
        viewModel.viewState.setState {
            withExpanded(isExpandedChapterPager = false)
        }
    }
}
