package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewModel;

/**
 * Kind 0 calls toggleScheduleFor(false). Every other kind, not only 1, calls
 * toggleScheduleFor(true).
 */
public final class YourScheduleToggleAction implements Function0 {
    public final int kind;
    public final YourScheduleWidgetViewModel viewModel;

    public YourScheduleToggleAction(YourScheduleWidgetViewModel yourScheduleWidgetViewModel, int i) {
        this.kind = i;
        this.viewModel = yourScheduleWidgetViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.toggleScheduleFor(false);
                return unit;
            default:
                this.viewModel.toggleScheduleFor(true);
                return unit;
        }
    }
}
