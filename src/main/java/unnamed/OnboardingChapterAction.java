/*
 * Marks one onboarding chapter complete on the stored OnboardingViewModel when invoked as a
 * no-argument callback. Selector 0 completes EXPLORE_TIME_TRACKING; any other value completes
 * APPROVE_TIMESHEETS. Each invocation calls completeChapter again, so repeated invocations repeat
 * the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.onboarding.viewmodel.OnboardingViewModel;

public final class OnboardingChapterAction implements Function0 {
    public final OnboardingViewModel viewModel;
    public final int selector;

    public OnboardingChapterAction(OnboardingViewModel onboardingViewModel, int selector) {
        this.selector = selector;
        this.viewModel = onboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.viewModel.completeChapter(OnboardingViewModel.OnboardingChapter.EXPLORE_TIME_TRACKING);
                return Unit.INSTANCE;
            default:
                this.viewModel.completeChapter(OnboardingViewModel.OnboardingChapter.APPROVE_TIMESHEETS);
                return Unit.INSTANCE;
        }
    }
}
