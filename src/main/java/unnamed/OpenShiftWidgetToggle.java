/*
 * Wraps a no-argument callback that asks the open-shift widget view model to fetch schedule data,
 * with the boolean argument set by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewModel;

public final class OpenShiftWidgetToggle implements Function0 {
    public final OpenShiftWidgetViewModel viewModel;
    public final int kind;

    public OpenShiftWidgetToggle(final OpenShiftWidgetViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes false; every other kind value passes true.
        switch (kind) {
            case 0:
                this.viewModel.fetchScheduleData$ninetofiveapp(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.fetchScheduleData$ninetofiveapp(true);
                return Unit.INSTANCE;
        }
    }
}
