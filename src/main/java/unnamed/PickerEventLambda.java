/*
 * Turns a choice fixed at construction into a single call of $onEvent with one preset value, then
 * returns Unit. Variants 0 through 9 send schedule picker events, and 10 through 12 send a String,
 * a Long and an Integer. Variants 13 through 18 send null or a NavigationPathCancelType, and any
 * other variant sends Boolean.FALSE, so the function passed in must accept whatever its variant
 * sends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.schedule.quickcreate.view.picker.events.DismissPublishConnectionErrorDialog;
import planday.feature.schedule.quickcreate.view.picker.events.DismissPublishErrorDialog;
import planday.feature.schedule.quickcreate.view.picker.events.DismissSheet;
import planday.feature.schedule.quickcreate.view.picker.events.MoreOptions;
import planday.feature.schedule.quickcreate.view.picker.events.PublishConfirmed;
import planday.feature.schedule.quickcreate.view.picker.events.PublishShift;
import planday.feature.schedule.quickcreate.view.picker.events.ShowShiftConflictsView;
import planday.feature.schedule.quickcreate.view.picker.events.TimeSelectedEvent;
import planday.feature.schedule.quickcreate.view.picker.events.TimeSelection;
import planday.feature.timesheetapproval.view.TimesheetDetailsFragment;
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel;

public final class PickerEventLambda implements Function0 {
    public final Function1 $onEvent;
    public final int variant;

    public PickerEventLambda(Function1 function1, int variant) {
        this.variant = variant;
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onEvent.invoke(MoreOptions.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(PublishShift.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 3 and 4 build a new event object on every invoke, while the other
                // event variants hand over the shared INSTANCE object each time.
                this.$onEvent.invoke(new ShowShiftConflictsView());
                return Unit.INSTANCE;
            case 3:
                // Variants 3 and 4 send the same TimeCleared type and differ only in the
                // TimeSelection: START here and END in variant 4.
                this.$onEvent.invoke(new TimeSelectedEvent.TimeCleared(TimeSelection.START));
                return Unit.INSTANCE;
            case 4:
                this.$onEvent.invoke(new TimeSelectedEvent.TimeCleared(TimeSelection.END));
                return Unit.INSTANCE;
            case 5:
                // Variants 5 and 8 send the identical
                // DismissPublishConnectionErrorDialog.INSTANCE, so either number gives the same
                // result.
                this.$onEvent.invoke(DismissPublishConnectionErrorDialog.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(PublishConfirmed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(DismissPublishErrorDialog.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$onEvent.invoke(DismissPublishConnectionErrorDialog.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$onEvent.invoke(DismissSheet.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
            case 11:
                this.$onEvent.invoke((Long) 0L);
                return Unit.INSTANCE;
            case 12:
                this.$onEvent.invoke((Integer) 0);
                return Unit.INSTANCE;
            case 13:
                // The Companion read does not change what is sent; variants 13 and 14 both pass
                // null and behave the same.
                TimesheetDetailsFragment.Companion companion = TimesheetDetailsFragment.Companion;
                this.$onEvent.invoke(null);
                return Unit.INSTANCE;
            case 14:
                TimesheetDetailsFragment.Companion companion2 = TimesheetDetailsFragment.Companion;
                this.$onEvent.invoke(null);
                return Unit.INSTANCE;
            case 15:
                TimesheetDetailsFragment.Companion companion3 = TimesheetDetailsFragment.Companion;
                // Variants 15 to 18 map one-to-one to EDIT_SHIFT, EDIT_BREAK, ADD_SHIFT and
                // ADD_BREAK, in that order.
                this.$onEvent.invoke(TimesheetDetailsViewModel.NavigationPathCancelType.EDIT_SHIFT);
                return Unit.INSTANCE;
            case 16:
                TimesheetDetailsFragment.Companion companion4 = TimesheetDetailsFragment.Companion;
                this.$onEvent.invoke(TimesheetDetailsViewModel.NavigationPathCancelType.EDIT_BREAK);
                return Unit.INSTANCE;
            case 17:
                TimesheetDetailsFragment.Companion companion5 = TimesheetDetailsFragment.Companion;
                this.$onEvent.invoke(TimesheetDetailsViewModel.NavigationPathCancelType.ADD_SHIFT);
                return Unit.INSTANCE;
            case 18:
                TimesheetDetailsFragment.Companion companion6 = TimesheetDetailsFragment.Companion;
                this.$onEvent.invoke(TimesheetDetailsViewModel.NavigationPathCancelType.ADD_BREAK);
                return Unit.INSTANCE;
            // Reached by variant 19 and above and by any negative variant.
            default:
                this.$onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
