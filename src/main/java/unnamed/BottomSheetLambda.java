/*
 * Bundles the arguments for one of several Compose screens or sheets so the call can be replayed
 * later through invoke, which takes a Composer and an Integer as a Function2. Each constructor
 * fixes classId and stores up to nine values in the shared Object fields, along with onSelect and
 * a changed word. invoke switches on classId, casts each field back to the type the chosen
 * composable expects, and calls it with the composer and the converted changed word. The fields
 * are untyped, so a value of the wrong type is caught only as a ClassCastException when invoke
 * runs, not when the object is built.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.state.channels.list.ChannelsState;
import io.getstream.chat.android.compose.ui.channels.list.ChannelsKt;
import io.getstream.chat.android.compose.ui.components.messages.QuotedMessageKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;

import planday.feature.login.view.signup.screens.SignUpTeamEmployeesScreenKt;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;
import planday.feature.timesheetapproval.view.components.TimesheetEditBreakBottomSheetKt;
import planday.feature.timesheetapproval.view.components.TimesheetEditShiftBottomSheetKt;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState;
import planday.features.absence.model.AbsenceOverviewViewState;
import planday.features.absence.view.fragment.AbsenceOverviewFragmentKt;
import planday.features.absencerequests.view.component.AbsenceOverlappingShiftsBottomSheetKt;
import planday.features.absencerequests.viewmodel.viewstate.BottomSheetViewState;

public final class BottomSheetLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int classId;
    /**
     * Always the first argument of the chosen call, but its type depends on classId:
     * BottomSheetViewState for 0, AbsenceOverviewViewState for 1, ChannelsState for 2,
     * LazyListState for 3, Message for 4, Animatable for 5, and a view state for 6, for 7 and for
     * the default branch.
     */
    public final Object state;
    /**
     * Holds a Function0 for classIds 0, 1, 2, 6, 7 and the default branch, a Long for 3, a User
     * for 4 and a MutableFloatState for 5.
     */
    public final Object showBottomSheet;
    public final Object editClicked;
    public final Object deleteClicked;
    public final Object skipHiddenState;
    public final Object onConfirm;
    public final Object onEditClicked;
    public final Object onDismiss;
    /**
     * Typed as Function so it can hold a Function2 for classId 5, a Function3 for classId 2 and a
     * Function1 for every other branch, and be cast back to that type in invoke.
     */
    public final Function onSelect;
    /**
     * Stored unconverted. Every branch of invoke ORs in bit 0 and passes the result through
     * updateChangedFlags, so a stored 4 is sent as updateChangedFlags(5), and a stored 5 is sent
     * unchanged.
     */
    public final int changed;

    /**
     * Builds the classId 5 variant. Each typed parameter lands in the field of the same name, and
     * the matching branch casts those fields back to the same types in this same order before
     * calling SearchBarKt.d.
     */
    public BottomSheetLambda(Animatable state, MutableFloatState showBottomSheet, MutableState editClicked, MutableState deleteClicked, Modifier skipHiddenState, WindowInsets onConfirm, ComposableLambdaImpl onEditClicked, ComposableLambdaImpl onDismiss, Function2 onSelect, int changed) {
        this.classId = 5;
        this.state = state;
        this.showBottomSheet = showBottomSheet;
        this.editClicked = editClicked;
        this.deleteClicked = deleteClicked;
        this.skipHiddenState = skipHiddenState;
        this.onConfirm = onConfirm;
        this.onEditClicked = onEditClicked;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Builds the classId 2 variant. editClicked carries the LazyListState and showBottomSheet
     * carries the Function0. The branch passes editClicked second and showBottomSheet third to
     * ChannelsKt.a, so exchanging these two assignments would make both casts fail.
     */
    public BottomSheetLambda(ChannelsState state, LazyListState editClicked, Function0 showBottomSheet, Modifier deleteClicked, PaddingValues skipHiddenState, Function3 onConfirm, Function3 onEditClicked, ComposableLambdaImpl onDismiss, Function3 onSelect, int changed) {
        this.classId = 2;
        this.state = state;
        this.editClicked = editClicked;
        this.showBottomSheet = showBottomSheet;
        this.deleteClicked = deleteClicked;
        this.skipHiddenState = skipHiddenState;
        this.onConfirm = onConfirm;
        this.onEditClicked = onEditClicked;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * The only constructor that takes classId from the caller, and the only way to reach cases 3,
     * 4 and 7 and the default branch, because every other constructor hardcodes 0, 1, 2, 5 or 6.
     * Any classId outside 0 to 7, such as 8 or -1, falls through to the default
     * TimesheetEditShiftBottomSheet call, so the values given must then fit that call's casts.
     * onSelect and editClicked are the only typed parameters, both Function1, which matches each
     * branch reachable from here.
     */
    public BottomSheetLambda(Object state, Object showBottomSheet, Function1 onSelect, Function1 editClicked, Object deleteClicked, Object skipHiddenState, Object onConfirm, Object onEditClicked, Object onDismiss, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.showBottomSheet = showBottomSheet;
        this.onSelect = onSelect;
        this.editClicked = editClicked;
        this.deleteClicked = deleteClicked;
        this.skipHiddenState = skipHiddenState;
        this.onConfirm = onConfirm;
        this.onEditClicked = onEditClicked;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Builds the classId 6 variant. The parameter order is exactly the argument order of
     * SignUpTeamEmployeesScreen, so the field names only serve as storage slots for that call.
     */
    public BottomSheetLambda(SignUpScreenViewState.SignUpTeamEmployeesViewState state, Function1 onSelect, Function0 showBottomSheet, Function0 editClicked, Function0 deleteClicked, Function0 skipHiddenState, Function1 onEditClicked, Function1 onDismiss, Function0 onConfirm, int changed) {
        this.classId = 6;
        this.state = state;
        this.onSelect = onSelect;
        this.showBottomSheet = showBottomSheet;
        this.editClicked = editClicked;
        this.deleteClicked = deleteClicked;
        this.skipHiddenState = skipHiddenState;
        this.onEditClicked = onEditClicked;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    /**
     * Builds the classId 1 variant. The parameters follow AbsenceOverviewView's argument order one
     * for one, with onSelect fourth and onConfirm last.
     */
    public BottomSheetLambda(AbsenceOverviewViewState state, Function0 showBottomSheet, Function0 editClicked, Function1 onSelect, Function1 onEditClicked, Function0 deleteClicked, Function1 onDismiss, Function0 skipHiddenState, Function0 onConfirm, int changed) {
        this.classId = 1;
        this.state = state;
        this.showBottomSheet = showBottomSheet;
        this.editClicked = editClicked;
        this.onSelect = onSelect;
        this.onEditClicked = onEditClicked;
        this.deleteClicked = deleteClicked;
        this.onDismiss = onDismiss;
        this.skipHiddenState = skipHiddenState;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    /**
     * Builds the classId 0 variant. The parameters match the call order of
     * AbsenceOverlappingShiftsBottomSheet, with eight Function0 slots and onSelect as the only
     * Function1, placed second to last.
     */
    public BottomSheetLambda(BottomSheetViewState state, Function0 showBottomSheet, Function0 editClicked, Function0 deleteClicked, Function0 skipHiddenState, Function0 onConfirm, Function0 onEditClicked, Function1 onSelect, Function0 onDismiss, int changed) {
        this.classId = 0;
        this.state = state;
        this.showBottomSheet = showBottomSheet;
        this.editClicked = editClicked;
        this.deleteClicked = deleteClicked;
        this.skipHiddenState = skipHiddenState;
        this.onConfirm = onConfirm;
        this.onEditClicked = onEditClicked;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Every branch first unboxes the Integer argument, which throws if it is null or not an
     * Integer, and then discards its value. The changed word sent on comes only from the stored
     * field, and each branch returns Unit.INSTANCE after its call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AbsenceOverlappingShiftsBottomSheetKt.AbsenceOverlappingShiftsBottomSheet((BottomSheetViewState) state, (Function0) showBottomSheet, (Function0) editClicked, (Function0) deleteClicked, (Function0) skipHiddenState, (Function0) onConfirm, (Function0) onEditClicked, (Function1) onSelect, (Function0) onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AbsenceOverviewFragmentKt.AbsenceOverviewView((AbsenceOverviewViewState) state, (Function0) showBottomSheet, (Function0) editClicked, (Function1) onSelect, (Function1) onEditClicked, (Function0) deleteClicked, (Function1) onDismiss, (Function0) skipHiddenState, (Function0) onConfirm, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Here the argument order differs from the field declaration order, as the constructor
            // arranged: editClicked goes second and showBottomSheet third.
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ChannelsKt.a((ChannelsState) state, (LazyListState) editClicked, (Function0) showBottomSheet, (Modifier) deleteClicked, (PaddingValues) skipHiddenState, (Function3) onConfirm, (Function3) onEditClicked, (ComposableLambdaImpl) onDismiss, (Function3) onSelect, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Reached only through the untyped constructor. showBottomSheet must be a Long and
            // deleteClicked a CalendarModel, and the last four slots must carry an IntRange, a
            // DatePickerFormatter, a SelectableDates and a DatePickerColors, in that order.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DatePickerKt.g((LazyListState) state, (Long) showBottomSheet, (Function1) onSelect, (Function1) editClicked, (CalendarModel) deleteClicked, (IntRange) skipHiddenState, (DatePickerFormatter) onConfirm, (SelectableDates) onEditClicked, (DatePickerColors) onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Also reached only through the untyped constructor. state and skipHiddenState both
            // hold a Message, onEditClicked must be a Function4, and onConfirm and onDismiss are
            // each a Function3.
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                QuotedMessageKt.d((Message) state, (User) showBottomSheet, (Function1) onSelect, (Function1) editClicked, (Modifier) deleteClicked, (Message) skipHiddenState, (Function3) onConfirm, (Function4) onEditClicked, (Function3) onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SearchBarKt.d((Animatable) state, (MutableFloatState) showBottomSheet, (MutableState) editClicked, (MutableState) deleteClicked, (Modifier) skipHiddenState, (WindowInsets) onConfirm, (ComposableLambdaImpl) onEditClicked, (ComposableLambdaImpl) onDismiss, (Function2) onSelect, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SignUpTeamEmployeesScreenKt.SignUpTeamEmployeesScreen((SignUpScreenViewState.SignUpTeamEmployeesViewState) state, (Function1) onSelect, (Function0) showBottomSheet, (Function0) editClicked, (Function0) deleteClicked, (Function0) skipHiddenState, (Function1) onEditClicked, (Function1) onDismiss, (Function0) onConfirm, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Case 7 and the default branch cast every slot except state to the same types. A
            // value set built for one therefore fits the other apart from the view state.
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TimesheetEditBreakBottomSheetKt.TimesheetEditBreakBottomSheet((TimesheetDetailsBreakViewState) state, (Function0) showBottomSheet, (Function1) onSelect, (Function1) editClicked, (Function1) deleteClicked, (Function1) skipHiddenState, (Function1) onConfirm, (SnackbarHostState) onEditClicked, (MutableState) onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Catches every classId other than 0 to 7, including negative values.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TimesheetEditShiftBottomSheetKt.TimesheetEditShiftBottomSheet((TimesheetDetailsShiftViewState) state, (Function0) showBottomSheet, (Function1) onSelect, (Function1) editClicked, (Function1) deleteClicked, (Function1) skipHiddenState, (Function1) onConfirm, (SnackbarHostState) onEditClicked, (MutableState) onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
