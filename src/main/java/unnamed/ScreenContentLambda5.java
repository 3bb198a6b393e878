/*
 * Carries the state and callbacks for two screens and composes one of three bodies when invoked
 * with a Composer and an Integer. Kind 0 draws the hours-and-pay content, either a date-range
 * picker or a Scaffold whose content is ScreenContentLambda7. Kind 1 calls HoursAndPayScreen again
 * with every stored argument. Kind 2 builds the timesheet Scaffold with a top bar, a snackbar host
 * and ScreenContentLambda7 content. Each constructor fixes its kind and maps its parameters onto
 * the shared fields in its own order, so a field's type and meaning depend on kind and invoke
 * casts accordingly.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dorvofen.ui.compose.SelectDateRangeViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.hoursandpay.view.HoursAndPayFragmentKt;
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState;
import planday.feature.timesheetapproval.view.TimesheetFragment;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState;

public final class ScreenContentLambda5 implements Function2 {
    public final Function0 onEdit;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final Function0 onDelete;
    public final Function0 onAction;
    /**
     * Holds the HoursAndPayViewState for kinds 0 and 1 and the SnackbarHostState for kind 2.
     */
    public final Object state;
    public final Function2 content;
    public final Function1 onFilter;
    /**
     * Holds a Function0 for kinds 0 and 1 but a Function1 for kind 2, which is why it is typed as
     * kotlin.Function.
     */
    public final Function onDone;
    /**
     * Holds a Function0 for kinds 0 and 1 and the TimesheetViewState for kind 2.
     */
    public final Object extra;
    public final int kind;

    /**
     * For kind 2, the first Function1 goes to onFilter, the second to onDone, and the last two
     * Function0s to onSelect and onDelete.
     */
    public ScreenContentLambda5(Function0 function0, SnackbarHostState snackbarHostState, TimesheetViewState timesheetViewState, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function2 function2, Function1 function1, Function1 function12, Function0 function08, Function0 function09) {
        this.kind = 2;
        this.onAction = function0;
        this.state = snackbarHostState;
        this.extra = timesheetViewState;
        this.onEdit = function02;
        this.onCancel = function03;
        this.onRetry = function04;
        this.onClose = function05;
        this.onSubmit = function06;
        this.onDismiss = function07;
        this.content = function2;
        this.onFilter = function1;
        this.onDone = function12;
        this.onSelect = function08;
        this.onDelete = function09;
    }

    /**
     * For kind 1, the parameter order matches HoursAndPayScreen's argument order in invoke, so
     * reordering these assignments would swap callbacks on screen.
     */
    public ScreenContentLambda5(HoursAndPayViewState hoursAndPayViewState, Function0 function0, Function0 function1, Function0 function2, Function2 function3, Function0 function4, Function0 function5, Function0 function6, Function0 function7, Function0 function8, Function1 function9, Function0 function10, Function0 function11, Function0 function12, int i) {
        this.kind = 1;
        this.state = hoursAndPayViewState;
        this.onAction = function0;
        this.onEdit = function1;
        this.onCancel = function2;
        this.content = function3;
        this.onRetry = function4;
        this.onClose = function5;
        this.onSubmit = function6;
        this.onDismiss = function7;
        this.onSelect = function8;
        this.onFilter = function9;
        this.onDelete = function10;
        this.extra = function11;
        this.onDone = function12;
    }

    /**
     * For kind 0, the Function2 is the third parameter and the single Function1 comes last, unlike
     * the kind 1 order.
     */
    public ScreenContentLambda5(HoursAndPayViewState hoursAndPayViewState, Function0 function0, Function2 function2, Function0 function1, Function0 function3, Function0 function4, Function0 function5, Function0 function6, Function0 function7, Function0 function8, Function0 function9, Function0 function10, Function0 function11, Function1 function12) {
        this.kind = 0;
        this.state = hoursAndPayViewState;
        this.onAction = function0;
        this.content = function2;
        this.onEdit = function1;
        this.onCancel = function3;
        this.onRetry = function4;
        this.onClose = function5;
        this.onSubmit = function6;
        this.onDismiss = function7;
        this.onSelect = function8;
        this.onDelete = function9;
        this.extra = function10;
        this.onDone = function11;
        this.onFilter = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HoursAndPayViewState hoursAndPayViewState = (HoursAndPayViewState) this.state;
                Function0 function0 = (Function0) this.extra;
                Function0 function02 = (Function0) this.onDone;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute gets (intValue & 3) != 2 and the lowest bit, e.g. intValue 2 gives
                // false and 0, while 3 gives true and 1; when it returns false, skipToGroupEnd
                // skips the whole body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The date picker replaces the Scaffold entirely; each branch sits in its own
                    // replace group with a distinct key, so Compose can swap them when
                    // getShowDatePicker changes.
                    if (hoursAndPayViewState.getShowDatePicker()) {
                        composer.startReplaceGroup(-788609186);
                        SelectDateRangeViewKt.SelectDateRangeView(this.onAction, this.content, true, composer, 24576, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-788141954);
                        // The sheet state is created only on the Scaffold branch and handed to
                        // ScreenContentLambda7 along with the view state and ten functions.
                        SheetState sheetState = ModalBottomSheetKt.g(6, composer, 2);
                        // onEdit feeds the top bar through ScaffoldTopBarLambda kind 25, while
                        // onAction and content are used only by the date-picker branch.
                        ScaffoldKt.a(null, ComposableLambdaKt.rememberComposableLambda(618068454, true, new ScaffoldTopBarLambda(25, this.onEdit), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(830387697, true, new ScreenContentLambda7(hoursAndPayViewState, this.onCancel, sheetState, this.onRetry, this.onClose, this.onSubmit, this.onDismiss, this.onSelect, this.onDelete, function0, function02, this.onFilter), composer, 54), composer, 805306416, 509);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                HoursAndPayViewState hoursAndPayViewState2 = (HoursAndPayViewState) this.state;
                Function0 function03 = (Function0) this.extra;
                Function0 function04 = (Function0) this.onDone;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments are positional, so each field must line up with the kind 1
                // constructor's assignment order.
                HoursAndPayFragmentKt.HoursAndPayScreen(hoursAndPayViewState2, this.onAction, this.onEdit, this.onCancel, this.content, this.onRetry, this.onClose, this.onSubmit, this.onDismiss, this.onSelect, this.onFilter, this.onDelete, function03, function04, composer2, a);
                return Unit.INSTANCE;
            default:
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.state;
                TimesheetViewState timesheetViewState = (TimesheetViewState) this.extra;
                // For kind 2, onDone holds the Function1 given as the constructor's twelfth
                // argument.
                Function1 function1 = (Function1) this.onDone;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                TimesheetFragment.Companion companion = TimesheetFragment.companion;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The top bar uses onAction through ComposeScreenLambda kind 19, the snackbar
                    // slot is built from the SnackbarHostState via SnackbarHostLambda kind 12, and
                    // the content passes the view state and the remaining functions to
                    // ScreenContentLambda7.
                    ScaffoldKt.a(null, ComposableLambdaKt.rememberComposableLambda(1105242829, true, new ComposeScreenLambda(19, this.onAction), composer3, 54), null, ComposableLambdaKt.rememberComposableLambda(187971791, true, new SnackbarHostLambda(snackbarHostState, 12, (byte) 0), composer3, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-470483816, true, new ScreenContentLambda7(timesheetViewState, this.onEdit, this.onCancel, this.onRetry, this.onClose, this.onSubmit, this.onDismiss, this.content, this.onFilter, function1, this.onSelect, this.onDelete), composer3, 54), composer3, 805309488, 501);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
