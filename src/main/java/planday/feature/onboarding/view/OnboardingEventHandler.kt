/*
 * Applies view model pager requests to the shared pager state, either animated or as a jump.
 */
package planday.feature.onboarding.view

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.onboarding.viewmodel.OnboardingViewModel

fun handleOnboardingEvent(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    event: OnboardingViewModel.OnboardingViewEvents
) {
    when (event) {
        is OnboardingViewModel.OnboardingViewEvents.OnNavigatePager -> {
            // Launched rather than awaited, since both scroll calls suspend and the caller is a
            // flow collector.
            coroutineScope.launch {
                if (event.animate) {
                    pagerState.animateScrollToPage(event.page)
                } else {
                    pagerState.scrollToPage(event.page)
                }
            }
        }
    }
}
