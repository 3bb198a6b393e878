/*
 * Function0 that maps an action tag to one operation on a QuickCreateShiftBottomSheetViewModel and
 * returns Unit. Several tags share an operation: 1, 4, 5 and any unlisted value call
 * onCloseClicked, 2 and 9 call onSaveClicked, 3 and 10 hide the warning dialog, and 7 and 8 hide
 * the discard dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel;
import planday.shared.shared.tracking.domain.entity.ScheduleEvents;

public final class QuickCreateClickAction implements Function0 {
    public final int action;
    public final QuickCreateShiftBottomSheetViewModel viewModel;

    public QuickCreateClickAction(
            final QuickCreateShiftBottomSheetViewModel viewModel, final int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            // Tag 0 is the only one that hides both dialogs.
            case 0:
                {
                    QuickCreateShiftBottomSheetViewModel viewModel = this.viewModel;
                    viewModel.setWarningDialogVisible(false);
                    viewModel.setDiscardDialogVisible(false);
                    return Unit.INSTANCE;
                }
            case 1:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onSaveClicked();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setWarningDialogVisible(false);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
            case 6:
                {
                    QuickCreateShiftBottomSheetViewModel viewModel = this.viewModel;
                    // The IgnoreAndCreateFinished event is sent before createShift(true) runs. It
                    // carries the view model's tracking origin, the Quick create type and false.
                    viewModel.tracker.track(new ScheduleEvents.IgnoreAndCreateFinished(viewModel.trackingOrigin,
                            ScheduleEvents.CreateTypeEventName.Quick, false));
                    viewModel.createShift(true);
                    return Unit.INSTANCE;
                }
            case 7:
                this.viewModel.setDiscardDialogVisible(false);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.setDiscardDialogVisible(false);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.onSaveClicked();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.setWarningDialogVisible(false);
                return Unit.INSTANCE;
            // Any tag outside 0 to 10, negative ones included, lands here and calls
            // onCloseClicked.
            default:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
        }
    }
}
