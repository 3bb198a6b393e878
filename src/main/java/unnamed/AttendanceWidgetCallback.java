/*
 * Calls one of three methods on an AttendanceWidgetViewModel, chosen by the type fixed at
 * construction, each time the no-argument callback is invoked.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel;

public final class AttendanceWidgetCallback implements Function0 {
    /**
     * Selects the action: 0 calls refresh(false), 1 calls invalidateEmployeeAvatar, and any other
     * value, for example 2 or -1, calls refresh(true).
     */
    public final int type;
    public final AttendanceWidgetViewModel viewModel;

    public AttendanceWidgetCallback(AttendanceWidgetViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.refresh(false);
                return Unit.INSTANCE;
            case 1:
                // Sets invalidateAvatars and keeps every other property of the view state.
                this.viewModel.invalidateEmployeeAvatar();
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
