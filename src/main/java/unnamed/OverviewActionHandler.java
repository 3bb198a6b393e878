/*
 * No-argument callback bound to an OverviewViewModel that either opens onboarding or asks the
 * punch clock widget to refresh itself, depending on the kind given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.domain.dashboard.model.OverviewAvailableWidgets;
import planday.feature.overview.viewmodel.OverviewViewModel;
import planday.feature.overview.viewmodel.OverviewViewState;
import planday.feature.overview.viewmodel.OverviewWidgetInput;
import planday.feature.overview.viewmodel.PunchClockWidgetRefreshListener;
import planday.shared.shared.tracking.domain.entity.OnboardingEvents;

public final class OverviewActionHandler implements Function0 {
    // 0: open onboarding, otherwise: refresh the punch clock widget
    public final int kind;
    public final OverviewViewModel viewModel;

    public OverviewActionHandler(OverviewViewModel overviewViewModel, int kind) {
        this.kind = kind;
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Reads the view state's current value at call time, so the listener used is
                // whichever one the punch clock widget input holds at that moment.
                Object object = ((OverviewViewState)this.viewModel.getViewStateHolder().getState().getValue()).getWidgets().get(OverviewAvailableWidgets.PUNCH_CLOCK);
                OverviewWidgetInput.OverviewPunchClockInput overviewPunchClockInput = object instanceof OverviewWidgetInput.OverviewPunchClockInput ? (OverviewWidgetInput.OverviewPunchClockInput)object : null;
                // Nothing happens if the widget is absent, its input is some other
                // OverviewWidgetInput type, or it has no refresh listener.
                if (overviewPunchClockInput != null && (object = overviewPunchClockInput.getRefreshListener()) != null) {
                    ((PunchClockWidgetRefreshListener)object).onRefresh();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                OverviewViewModel overviewViewModel = this.viewModel;
                // The open event is tracked before navigation runs, so it is recorded even if
                // execute throws.
                overviewViewModel.getTrackActivityEventUseCase().trackEvent(OnboardingEvents.OnboardingViewOpened.INSTANCE);
                overviewViewModel.getGoToOnboardingFragmentUseCase().execute();
                return Unit.INSTANCE;
            }
        }
    }
}
