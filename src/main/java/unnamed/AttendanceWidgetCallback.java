package unnamed;

import com.dorvofen.ui.base.HasViewStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel;
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState;

public final class AttendanceWidgetCallback implements Function0 {
    public final int type;
    public final AttendanceWidgetViewModel viewModel;

    public AttendanceWidgetCallback(AttendanceWidgetViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 and 2 differ only in the flag given to refresh. Type 1 edits the view state
        // instead.
        switch (this.type) {
            case 0:
                this.viewModel.refresh(false);
                return Unit.INSTANCE;
            case 1:
                HasViewStateImpl viewStateDelegate = this.viewModel.viewStateDelegate;
                // Mask 1023 sets bits 0–9, so the first ten properties keep their current values
                // and only the eleventh becomes true. The other placeholder arguments are ignored.
                viewStateDelegate.mutableViewState.setValue(AttendanceWidgetViewState.copy$default((AttendanceWidgetViewState) viewStateDelegate.viewState.getValue(), null, null, false, false, false, false, false, null, false, false, true, 1023));
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
