/*
 * Replays one TimesheetDetailsShiftCard call each time invoke receives a Composer. The call uses
 * the saved shift details, expanded flag, subtitle, four callbacks and content slot. The one
 * stored flags word gets its lowest bit set and is passed through updateChangedFlags before each
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.timesheetapproval.view.components.TimesheetDetailsShiftCardKt;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsSubEntryViewState;

public final class TimesheetShiftCardContent implements Function2 {
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function0 onExpandToggle;
    public final TimesheetDetailsSubEntryViewState shiftDetails;
    public final boolean isExpanded;
    public final String subtitle;
    public final Function1 onClick;
    public final Function3 contentSlot;
    public final int changedFlags;

    /**
     * The constructor order matches the call order in invoke, so the three Function1 arguments
     * become onClick, onEdit and onDelete in that order.
     */
    public TimesheetShiftCardContent(TimesheetDetailsSubEntryViewState timesheetDetailsSubEntryViewState, boolean z, String str, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function3 function3, int i) {
        this.shiftDetails = timesheetDetailsSubEntryViewState;
        this.isExpanded = z;
        this.subtitle = str;
        this.onClick = function1;
        this.onEdit = function12;
        this.onDelete = function13;
        this.onExpandToggle = function0;
        this.contentSlot = function3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only type-checked. The flags passed on come from the stored
        // word, not from the caller.
        int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TimesheetDetailsShiftCardKt.TimesheetDetailsShiftCard(this.shiftDetails, this.isExpanded, this.subtitle, this.onClick, this.onEdit, this.onDelete, this.onExpandToggle, this.contentSlot, composer, changeFlags);
        return Unit.INSTANCE;
    }
}
