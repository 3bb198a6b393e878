/*
 * A zero-argument action that passes one value from a TimesheetDetailsShiftViewState to a
 * one-argument callback, with the value chosen by type. Types 0 and 3 send the start time, 1 and 4
 * send the end time, 2 sends the whole view state, and 5 or any other value sends the shift's
 * generated id. The getters are called at invoke time on the state captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState;

public final class TimesheetShiftClickAction implements Function0 {
    /**
     * Example: type 4 sends getEndTime(), and type 9 falls to the default and sends
     * getShiftGeneratedId().
     */
    public final int type;
    /**
     * The same callback receives different kinds of value depending on type, so it has to accept
     * whatever its paired type sends.
     */
    public final Function1 callback;
    public final TimesheetDetailsShiftViewState shiftState;

    public TimesheetShiftClickAction(Function1 function1, TimesheetDetailsShiftViewState timesheetDetailsShiftViewState, int type) {
        this.type = type;
        this.callback = function1;
        this.shiftState = timesheetDetailsShiftViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.type;
        TimesheetDetailsShiftViewState timesheetDetailsShiftViewState = this.shiftState;
        Function1 function1 = this.callback;
        // Always returns Unit.INSTANCE; the callback's own result is dropped.
        switch (variant) {
            case 0:
                function1.invoke(timesheetDetailsShiftViewState.getStartTime());
                return Unit.INSTANCE;
            case 1:
                function1.invoke(timesheetDetailsShiftViewState.getEndTime());
                return Unit.INSTANCE;
            case 2:
                // The only variant that passes the state object itself instead of one of its
                // fields.
                function1.invoke(timesheetDetailsShiftViewState);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(timesheetDetailsShiftViewState.getStartTime());
                return Unit.INSTANCE;
            case 4:
                function1.invoke(timesheetDetailsShiftViewState.getEndTime());
                return Unit.INSTANCE;
            case 5:
                function1.invoke(timesheetDetailsShiftViewState.getShiftGeneratedId());
                return Unit.INSTANCE;
            default:
                function1.invoke(timesheetDetailsShiftViewState.getShiftGeneratedId());
                return Unit.INSTANCE;
        }
    }
}
