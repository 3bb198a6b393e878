/*
 * Adapts a zero-argument callback to a refresh of the captured schedule widget view model, with
 * kind choosing the boolean passed to refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewModel;

/**
 * Kind 0 calls refresh(false) (a background refresh). Every other kind, not only 1, calls
 * refresh(true) (a user refresh).
 */
public final class YourScheduleToggleAction implements Function0 {
    public final int kind;
    public final YourScheduleWidgetViewModel viewModel;

    /**
     * Kind comes second here, after the view model.
     */
    public YourScheduleToggleAction(YourScheduleWidgetViewModel yourScheduleWidgetViewModel, int kind) {
        this.kind = kind;
        this.viewModel = yourScheduleWidgetViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE, so a caller cannot tell which refresh ran.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.refresh(false);
                return unit;
            default:
                this.viewModel.refresh(true);
                return unit;
        }
    }
}
