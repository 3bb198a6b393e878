/*
 * Renders the create-or-edit-shift screen from one FullCreateOrEditShiftViewState. A series of
 * dialogs comes first, each emitted only while its flag in the view state is set, followed by a
 * Scaffold that holds the form. Every callback arrives through the constructor and is routed
 * unchanged into the dialogs, the Scaffold's lambdas or FullCreateShiftContent; besides them the
 * class keeps no state. Each dismiss callback is wrapped in a small Function0 object. That wrapper
 * is stored through the Composer and rebuilt only when M reports true for the callback or y()
 * yields Composer.Companion.a. Several flags can be set at once, in which case every one of those
 * dialogs is emitted, in the order written.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.state.AssignmentViewState;
import planday.feature.schedule.fullcreate.state.ConflictsViewState;
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState;
import planday.feature.schedule.fullcreate.state.PublishingViewState;
import planday.feature.schedule.fullcreate.state.ShiftTimeViewState;
import planday.feature.schedule.fullcreate.view.ComposableSingletons$FullCreateOrEditShiftFragmentKt;
import planday.feature.schedule.fullcreate.view.FullCreateShiftContent;

public final class FullCreateOrEditShiftDialogs implements Function2 {

    /**
     * This is the only source of the dialog flags and the form data. The field is final, so a
     * different view state needs a new instance of this class.
     */
    public final FullCreateOrEditShiftViewState viewState;
    /**
     * The raw callback also goes to ScaffoldTopBarLambda selector 21, while the dialog's own
     * dismiss argument is the cached BackHandlerCallback wrapper.
     */
    public final Function0 onDismissPublishError;
    public final Function0 onDismissPublishConnectionError;
    public final Function0 onDismissDatePicker;
    public final Function0 onDismissGroupPicker;
    public final Function0 onDismissEmployeePicker;
    public final Function0 onDismissShiftConflicts;
    /**
     * Used to dismiss both the conflicts-after-publish and the conflicts-after-draft dialogs.
     */
    public final Function0 onDismissConflictsAfterSave;
    public final Function0 onDismissDiscardDialog;
    public final Function0 onDismissShiftTypePicker;
    /**
     * Reaches the date dialog only through ComposeLambdaDispatcher, together with the
     * DatePickerState built there.
     */
    public final Function1 onDateSelected;
    public final Function1 onGroupSelected;
    public final Function1 onGroupSearchChanged;
    /**
     * Shared by the group picker and the employee picker.
     */
    public final Function0 onUnassign;
    public final Function1 onGroupFilterChanged;
    public final Function1 onEmployeeSelected;
    public final Function0 onConfirmConflictsAfterPublish;
    public final Function0 onConfirmConflictsAfterDraft;
    public final Function0 onConfirmDiscard;
    /**
     * Used only by the shift-type picker, together with onClearShiftType and its dismiss callback.
     */
    public final Function1 onShiftTypeSelected;
    public final Function0 onClearShiftType;
    /**
     * Given with onSave to ShiftConflictsLambda selector 2, which forms the Scaffold's second
     * argument.
     */
    public final Function0 onNavigateBack;
    public final Function0 onSave;
    /**
     * Consumed only by the SnackbarHostLambda passed to the Scaffold.
     */
    public final SnackbarHostState snackbarHostState;
    /**
     * This callback and every field after it, listState included, are used by no dialog. They pass
     * only into FullCreateShiftContent, in this order.
     */
    public final Function0 onDateClick;
    public final LazyListState listState;
    public final Function1 onStartTimeChanged;
    public final Function0 onGroupClick;
    public final Function1 onEndTimeChanged;
    public final Function1 onCommentChanged;
    public final Function0 onEmployeeClick;
    public final Function0 onShiftTypeClick;
    public final Function0 onAddBreakClick;
    public final Function0 onConflictsClick;
    public final Function0 onPublishClick;
    public final Function0 onSaveDraftClick;
    public final Function1 onBreakChanged;
    public final Function1 onBreakRemoved;
    public final Function1 onPayRateChanged;
    public final Function1 onRepeatChanged;
    public final Function1 onNotifyEmployeeChanged;
    public final Function0 onDeleteClick;
    public final Function0 onDuplicateClick;
    public final Function0 onHistoryClick;
    public final Function0 onPositionClick;

    /**
     * Every argument is stored as given, with no checks. Their order must match the field order
     * exactly, because nearly all share the Function0 or Function1 type and a swap would not be
     * caught.
     */
    public FullCreateOrEditShiftDialogs(FullCreateOrEditShiftViewState viewState, Function0 onDismissPublishError, Function0 onDismissPublishConnectionError, Function0 onDismissDatePicker, Function0 onDismissGroupPicker, Function0 onDismissEmployeePicker, Function0 onDismissShiftConflicts, Function0 onDismissConflictsAfterSave, Function0 onDismissDiscardDialog, Function0 onDismissShiftTypePicker, Function1 onDateSelected, Function1 onGroupSelected, Function1 onGroupSearchChanged, Function0 onUnassign, Function1 onGroupFilterChanged, Function1 onEmployeeSelected, Function0 onConfirmConflictsAfterPublish, Function0 onConfirmConflictsAfterDraft, Function0 onConfirmDiscard, Function1 onShiftTypeSelected, Function0 onClearShiftType, Function0 onNavigateBack, Function0 onSave, SnackbarHostState snackbarHostState, Function0 onDateClick, LazyListState listState, Function1 onStartTimeChanged, Function0 onGroupClick, Function1 onEndTimeChanged, Function1 onCommentChanged, Function0 onEmployeeClick, Function0 onShiftTypeClick, Function0 onAddBreakClick, Function0 onConflictsClick, Function0 onPublishClick, Function0 onSaveDraftClick, Function1 onBreakChanged, Function1 onBreakRemoved, Function1 onPayRateChanged, Function1 onRepeatChanged, Function1 onNotifyEmployeeChanged, Function0 onDeleteClick, Function0 onDuplicateClick, Function0 onHistoryClick, Function0 onPositionClick) {
        this.viewState = viewState;
        this.onDismissPublishError = onDismissPublishError;
        this.onDismissPublishConnectionError = onDismissPublishConnectionError;
        this.onDismissDatePicker = onDismissDatePicker;
        this.onDismissGroupPicker = onDismissGroupPicker;
        this.onDismissEmployeePicker = onDismissEmployeePicker;
        this.onDismissShiftConflicts = onDismissShiftConflicts;
        this.onDismissConflictsAfterSave = onDismissConflictsAfterSave;
        this.onDismissDiscardDialog = onDismissDiscardDialog;
        this.onDismissShiftTypePicker = onDismissShiftTypePicker;
        this.onDateSelected = onDateSelected;
        this.onGroupSelected = onGroupSelected;
        this.onGroupSearchChanged = onGroupSearchChanged;
        this.onUnassign = onUnassign;
        this.onGroupFilterChanged = onGroupFilterChanged;
        this.onEmployeeSelected = onEmployeeSelected;
        this.onConfirmConflictsAfterPublish = onConfirmConflictsAfterPublish;
        this.onConfirmConflictsAfterDraft = onConfirmConflictsAfterDraft;
        this.onConfirmDiscard = onConfirmDiscard;
        this.onShiftTypeSelected = onShiftTypeSelected;
        this.onClearShiftType = onClearShiftType;
        this.onNavigateBack = onNavigateBack;
        this.onSave = onSave;
        this.snackbarHostState = snackbarHostState;
        this.onDateClick = onDateClick;
        this.listState = listState;
        this.onStartTimeChanged = onStartTimeChanged;
        this.onGroupClick = onGroupClick;
        this.onEndTimeChanged = onEndTimeChanged;
        this.onCommentChanged = onCommentChanged;
        this.onEmployeeClick = onEmployeeClick;
        this.onShiftTypeClick = onShiftTypeClick;
        this.onAddBreakClick = onAddBreakClick;
        this.onConflictsClick = onConflictsClick;
        this.onPublishClick = onPublishClick;
        this.onSaveDraftClick = onSaveDraftClick;
        this.onBreakChanged = onBreakChanged;
        this.onBreakRemoved = onBreakRemoved;
        this.onPayRateChanged = onPayRateChanged;
        this.onRepeatChanged = onRepeatChanged;
        this.onNotifyEmployeeChanged = onNotifyEmployeeChanged;
        this.onDeleteClick = onDeleteClick;
        this.onDuplicateClick = onDuplicateClick;
        this.onHistoryClick = onHistoryClick;
        this.onPositionClick = onPositionClick;
    }

    /**
     * Each call reads viewState again and rebuilds every visible dialog. The order of the if
     * blocks fixes the order in which dialogs are emitted, with the Scaffold always last.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // obj2 is cast to Integer, so a different Number subtype fails with ClassCastException.
        int intValue = (Integer) obj2;
        // Nothing below is emitted unless composer2.q returns true for bit 0 of intValue and the
        // test that its low two bits are not 2. Otherwise only F is called.
        if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
            // The FocusManager is read once through composer2.l with CompositionLocalsKt.i, and
            // only FullCreateShiftContent uses it.
            FocusManager focusManager = (FocusManager) composer2.l(CompositionLocalsKt.i);
            FullCreateOrEditShiftViewState fullCreateOrEditShiftViewState = this.viewState;
            // The four sub-states are taken once per invoke. The connection-error, discard and
            // shift-type checks still read the view state directly instead of these locals.
            PublishingViewState publishingViewState = fullCreateOrEditShiftViewState.publishingViewState;
            AssignmentViewState assignmentViewState = fullCreateOrEditShiftViewState.assignmentViewState;
            ShiftTimeViewState shiftTimeViewState = fullCreateOrEditShiftViewState.shiftTimeViewState;
            ConflictsViewState conflictsViewState = fullCreateOrEditShiftViewState.conflictsViewState;
            boolean showPublishErrorDialog = publishingViewState.getShowPublishErrorDialog();
            // Each y() result is compared with this value by identity to decide whether a fresh
            // dismiss wrapper has to be built.
            Composer$Companion$Empty$1 companion = Composer.Companion.a;
            if (showPublishErrorDialog) {
                composer2.N(-1992755166);
                Function0 onDismissPublishError = this.onDismissPublishError;
                // Every dialog below repeats this pattern. A new wrapper is created and passed to
                // r only when M returns true for the dismiss callback or y() returns the companion
                // value; otherwise the object returned by y() is reused as the dismiss argument.
                boolean M = composer2.M(onDismissPublishError);
                Object y = composer2.y();
                if (M || y == companion) {
                    y = new BackHandlerCallback(25, onDismissPublishError);
                    composer2.r(y);
                }
                // The publish-error dialog receives the cached wrapper, a ScaffoldTopBarLambda
                // built on the same dismiss callback, and two fixed lambdas from
                // ComposableSingletons$FullCreateOrEditShiftFragmentKt. The trailing integers are
                // passed through unchanged.
                AndroidAlertDialog_androidKt.a((Function0) y, ComposableLambdaKt.b(342803965, new ScaffoldTopBarLambda(21, onDismissPublishError), composer2), null, null, null, ComposableSingletons$FullCreateOrEditShiftFragmentKt.composableLambda2, ComposableSingletons$FullCreateOrEditShiftFragmentKt.composableLambda3, null, 0L, 0L, 0L, 0L, 0.0f, null, composer2, 1769520, 0, 16284);
                // Here and in the discard dialog, H is called inside both branches. In the other
                // dialogs it comes after the if/else. Either way each N call is matched by one H
                // call, and any new dialog must keep that pairing.
                composer2.H();
            } else {
                // Every hidden branch passes this same integer to N, while each shown branch
                // passes its own.
                composer2.N(-2010759656);
                composer2.H();
            }
            // This flag is independent of the publish-error flag. When both are true, the error
            // dialog is emitted first and the connection dialog after it.
            if (fullCreateOrEditShiftViewState.publishingViewState.showPublishShiftConnectionError) {
                composer2.N(-1992057201);
                Function0 onDismissPublishConnectionError = this.onDismissPublishConnectionError;
                boolean M2 = composer2.M(onDismissPublishConnectionError);
                Object y2 = composer2.y();
                if (M2 || y2 == companion) {
                    y2 = new Function0Dispatcher(2, onDismissPublishConnectionError);
                    composer2.r(y2);
                }
                // Same shape as the publish-error dialog, but with composableLambda5,
                // composableLambda6 and ScaffoldTopBarLambda selector 22.
                AndroidAlertDialog_androidKt.a((Function0) y2, ComposableLambdaKt.b(364757044, new ScaffoldTopBarLambda(22, onDismissPublishConnectionError), composer2), null, null, null, ComposableSingletons$FullCreateOrEditShiftFragmentKt.composableLambda5, ComposableSingletons$FullCreateOrEditShiftFragmentKt.composableLambda6, null, 0L, 0L, 0L, 0L, 0.0f, null, composer2, 1769520, 0, 16284);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            if (shiftTimeViewState.getShowDatePicker()) {
                composer2.N(-1991343488);
                LocalDate shiftDate = shiftTimeViewState.getShiftDate();
                ChronoZonedDateTime atStartOfDay;
                Instant instant;
                // Open the picker on the shift's date at UTC midnight, or on now when there is none
                if (shiftDate == null || (atStartOfDay = shiftDate.atStartOfDay(ZoneOffset.UTC)) == null || (instant = atStartOfDay.toInstant()) == null) {
                    instant = Instant.now();
                }
                // Example: a set shift date maps to the epoch milliseconds of its 00:00 at offset
                // UTC, whatever the device zone. A null date gives the current instant, so that
                // starting value changes from one invoke to the next while the picker stays open.
                long epochMilli = instant.toEpochMilli();
                // epochMilli is passed to composer2.C with a fixed key, and DatePickerKt.p is the
                // only call before the matching K.
                composer2.C(767055162, epochMilli);
                // The resulting DatePickerState p goes to both the confirm lambda
                // (ComposeLambdaDispatcher selector 19 with onDateSelected) and
                // DatePickerDialogContent, so both receive the same instance.
                DatePickerState p = DatePickerKt.p(epochMilli, null, composer2, 0, 30);
                composer2.K();
                RoundedCornerShape b2 = RoundedCornerShapeKt.b(4);
                Function0 onDismissDatePicker = this.onDismissDatePicker;
                boolean M3 = composer2.M(onDismissDatePicker);
                Object y3 = composer2.y();
                if (M3 || y3 == companion) {
                    y3 = new Function0Dispatcher(3, onDismissDatePicker);
                    composer2.r(y3);
                }
                // ScaffoldTopBarLambda selector 23 receives the dismiss callback itself, while the
                // dialog's dismiss argument is the cached Function0Dispatcher wrapper.
                DatePickerDialog_androidKt.a((Function0) y3, ComposableLambdaKt.b(1361742607, new ComposeLambdaDispatcher(19, p, this.onDateSelected), composer2), null, ComposableLambdaKt.b(80313233, new ScaffoldTopBarLambda(23, onDismissDatePicker), composer2), b2, 0.0f, null, null, ComposableLambdaKt.b(470718566, new DatePickerDialogContent(p, 1), composer2), composer2, 100666416, 228);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            // The group picker hands ComposableScreenLambda the whole view state, the selection,
            // search, unassign and filter callbacks, and the raw dismiss callback.
            if (assignmentViewState.getShowGroupPicker()) {
                composer2.N(-1989981255);
                Function0 onDismissGroupPicker = this.onDismissGroupPicker;
                boolean M4 = composer2.M(onDismissGroupPicker);
                Object y4 = composer2.y();
                if (M4 || y4 == companion) {
                    y4 = new Function0Dispatcher(4, onDismissGroupPicker);
                    composer2.r(y4);
                }
                // All five plain dialogs build a new DialogProperties(false, null, false, false,
                // 39) on every invoke and pass the same trailing 432 and 0.
                AndroidDialog_androidKt.a((Function0) y4, new DialogProperties(false, null, false, false, 39), ComposableLambdaKt.b(-810892203, new ComposableScreenLambda(fullCreateOrEditShiftViewState, this.onGroupSelected, this.onGroupSearchChanged, this.onUnassign, this.onGroupFilterChanged, onDismissGroupPicker), composer2), composer2, 432, 0);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            // The employee picker's ShiftEditorContent receives the view state, select, dismiss
            // and unassign. The shift-type picker below builds the same class with dismiss, select
            // and clear instead.
            if (assignmentViewState.getShowEmployeePicker()) {
                composer2.N(-1988231274);
                Function0 onDismissEmployeePicker = this.onDismissEmployeePicker;
                boolean M5 = composer2.M(onDismissEmployeePicker);
                Object y5 = composer2.y();
                if (M5 || y5 == companion) {
                    y5 = new BackHandlerCallback(26, onDismissEmployeePicker);
                    composer2.r(y5);
                }
                AndroidDialog_androidKt.a((Function0) y5, new DialogProperties(false, null, false, false, 39), ComposableLambdaKt.b(1735892182, new ShiftEditorContent(fullCreateOrEditShiftViewState, this.onEmployeeSelected, onDismissEmployeePicker, this.onUnassign), composer2), composer2, 432, 0);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            // ShiftConflictsContent here receives the view state and its dismiss callback. The
            // discard dialog builds the same class again with a callback first and an integer
            // selector last.
            if (conflictsViewState.getShowShiftConflicts()) {
                composer2.N(-1986216150);
                Function0 onDismissShiftConflicts = this.onDismissShiftConflicts;
                boolean M6 = composer2.M(onDismissShiftConflicts);
                Object y6 = composer2.y();
                if (M6 || y6 == companion) {
                    y6 = new BackHandlerCallback(27, onDismissShiftConflicts);
                    composer2.r(y6);
                }
                AndroidDialog_androidKt.a((Function0) y6, new DialogProperties(false, null, false, false, 39), ComposableLambdaKt.b(-12290729, new ShiftConflictsContent(fullCreateOrEditShiftViewState, onDismissShiftConflicts), composer2), composer2, 432, 0);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            // Read once because both after-save conflict dialogs use it for dismissal. Only the
            // confirm callback and the ShiftConflictsLambda selector, 0 or 1, differ between them.
            Function0 onDismissConflictsAfterSave = this.onDismissConflictsAfterSave;
            if (conflictsViewState.getShowShiftConflictsAfterPublish()) {
                composer2.N(-1984600740);
                boolean M7 = composer2.M(onDismissConflictsAfterSave);
                Object y7 = composer2.y();
                if (M7 || y7 == companion) {
                    y7 = new BackHandlerCallback(28, onDismissConflictsAfterSave);
                    composer2.r(y7);
                }
                AndroidDialog_androidKt.a((Function0) y7, new DialogProperties(false, null, false, false, 39), ComposableLambdaKt.b(-1760473640, new ShiftConflictsLambda(fullCreateOrEditShiftViewState, onDismissConflictsAfterSave, this.onConfirmConflictsAfterPublish, 0), composer2), composer2, 432, 0);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            // Independent of the after-publish flag; if both are set, both conflict dialogs are
            // emitted, publish first.
            if (conflictsViewState.getShowShiftConflictsAfterDraft()) {
                composer2.N(-1982752489);
                boolean M8 = composer2.M(onDismissConflictsAfterSave);
                Object y8 = composer2.y();
                if (M8 || y8 == companion) {
                    y8 = new BackHandlerCallback(29, onDismissConflictsAfterSave);
                    composer2.r(y8);
                }
                AndroidDialog_androidKt.a((Function0) y8, new DialogProperties(false, null, false, false, 39), ComposableLambdaKt.b(786310745, new ShiftConflictsLambda(fullCreateOrEditShiftViewState, onDismissConflictsAfterSave, this.onConfirmConflictsAfterDraft, 1), composer2), composer2, 432, 0);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            // The discard dialog puts onConfirmDiscard and onDismissDiscardDialog each into its
            // own ShiftConflictsContent, selectors 1 and 2, as the dialog's second and fourth
            // arguments. The view state is passed to both.
            if (fullCreateOrEditShiftViewState.getEditModeState().showDiscardDialog) {
                composer2.N(-1980734885);
                Function0 onDismissDiscardDialog = this.onDismissDiscardDialog;
                boolean M9 = composer2.M(onDismissDiscardDialog);
                Object y9 = composer2.y();
                if (M9 || y9 == companion) {
                    y9 = new Function0Dispatcher(0, onDismissDiscardDialog);
                    composer2.r(y9);
                }
                AndroidAlertDialog_androidKt.a((Function0) y9, ComposableLambdaKt.b(1012378555, new ShiftConflictsContent(this.onConfirmDiscard, fullCreateOrEditShiftViewState, 1), composer2), null, ComposableLambdaKt.b(1667297785, new ShiftConflictsContent(onDismissDiscardDialog, fullCreateOrEditShiftViewState, 2), composer2), null, ComposableSingletons$FullCreateOrEditShiftFragmentKt.composableLambda10, ComposableSingletons$FullCreateOrEditShiftFragmentKt.composableLambda11, null, 0L, 0L, 0L, 0L, 0.0f, null, composer2, 1772592, 0, 16276);
                composer2.H();
            } else {
                composer2.N(-2010759656);
                composer2.H();
            }
            // Gated on shiftTypePicker.isVisible inside the view state's shift type state, not on
            // a getter of the sub-states taken above.
            if (fullCreateOrEditShiftViewState.getShiftTypeState().shiftTypePicker.isVisible) {
                composer2.N(-1979094396);
                Function0 onDismissShiftTypePicker = this.onDismissShiftTypePicker;
                boolean M10 = composer2.M(onDismissShiftTypePicker);
                Object y10 = composer2.y();
                if (M10 || y10 == companion) {
                    y10 = new Function0Dispatcher(1, onDismissShiftTypePicker);
                    composer2.r(y10);
                }
                AndroidDialog_androidKt.a((Function0) y10, new DialogProperties(false, null, false, false, 39), ComposableLambdaKt.b(1584912219, new ShiftEditorContent(fullCreateOrEditShiftViewState, onDismissShiftTypePicker, this.onShiftTypeSelected, this.onClearShiftType), composer2), composer2, 432, 0);
            } else {
                composer2.N(-2010759656);
            }
            composer2.H();
            // The Scaffold is emitted after every dialog. Its lambdas are ShiftConflictsLambda
            // selector 2 with onNavigateBack and onSave, SnackbarHostLambda around
            // snackbarHostState, and FullCreateShiftContent, which gets every form callback plus
            // the FocusManager read earlier.
            ScaffoldKt.a(null, ComposableLambdaKt.b(-32420626, new ShiftConflictsLambda(fullCreateOrEditShiftViewState, this.onNavigateBack, this.onSave, 2), composer2), null, ComposableLambdaKt.b(-703065488, new SnackbarHostLambda(this.snackbarHostState, 5, (byte) 0), composer2), null, 0, 0L, 0L, null, ComposableLambdaKt.b(918757369, new FullCreateShiftContent(fullCreateOrEditShiftViewState, this.onDateClick, this.listState, this.onStartTimeChanged, focusManager, this.onGroupClick, this.onEndTimeChanged, this.onCommentChanged, this.onEmployeeClick, this.onShiftTypeClick, this.onAddBreakClick, this.onConflictsClick, this.onPublishClick, this.onSaveDraftClick, this.onBreakChanged, this.onBreakRemoved, this.onPayRateChanged, this.onRepeatChanged, this.onNotifyEmployeeChanged, this.onDeleteClick, this.onDuplicateClick, this.onHistoryClick, this.onPositionClick), composer2), composer2, 805309488, 501);
        } else {
            composer2.F();
        }
        return Unit.INSTANCE;
    }
}
