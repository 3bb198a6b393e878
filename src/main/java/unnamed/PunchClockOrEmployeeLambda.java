/*
 * Restart lambda that redraws either the punch clock widget or the create-or-edit employee screen
 * from arguments it holds. Modes 0 and 1 both call PunchClockWidget with the same arguments, and
 * any other mode calls CreateOrEditEmployeeScreen. The two constructors fill the same fields with
 * different types, and invoke casts each field back to the type its mode expects. For example,
 * listState holds a Function0 for the widget but a LazyListState for the screen. Four changed-flag
 * words are kept, and each goes through updateChangedFlags, but only the first gets bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.overview.view.widgets.punchclock.PunchClockWidgetKt;
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewState;
import planday.feature.people.createoreditemployee.view.CreateOrEditEmployeeFragmentKt;
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState;

public final class PunchClockOrEmployeeLambda implements Function2 {
    /**
     * Values 0 and 1 draw the punch clock widget, and any other value draws the employee screen.
     * The second constructor always sets 2.
     */
    public final int mode;
    /**
     * Holds a PunchClockWidgetViewState for modes 0 and 1 and a CreateOrEditEmployeeViewState
     * otherwise. The cast in invoke throws if the two are mixed up.
     */
    public final Object viewState;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function1 onTimeChange;
    public final Function1 onDateChange;
    /**
     * Holds a Function0 for the widget and a Function1 for the employee screen.
     */
    public final Function onPageChanged;
    public final Function1 onSelect;
    /**
     * This field and the Function fields after it are typed loosely because the two constructors
     * store different types. The widget constructor stores Function0 values, while the employee
     * constructor stores mostly Function2, plus Function1 in onToggleBreak and Function3 in
     * onNavigateNext. invoke casts each one back to the matching type.
     */
    public final Function onEditShift;
    public final Function onDeleteShift;
    public final Function onCopyShift;

    public final Function onSwapShift;
    public final Function onOpenDetails;
    public final Function onToggleBreak;
    public final Function onStartBreak;
    public final Function onEndBreak;
    public final Function onViewDetails;
    public final Function onOpenSettings;
    public final Function onOpenHelp;
    public final Function onOpenCalendar;
    public final Function onOpenProfile;
    public final Function onShowHistory;
    public final Function onNavigateUp;
    public final Function onNavigatePrevious;
    public final Function onConfirm;
    public final Function onCancel;
    /**
     * Holds a PagerState for the widget. The employee constructor stores a Function1 here instead.
     */
    public final Object pagerState;
    /**
     * Holds a Function0 for the widget and a LazyListState for the employee screen.
     */
    public final Object listState;
    /**
     * Holds a Function0 for the widget and a SnackbarHostState for the employee screen.
     */
    public final Object snackbarState;
    /**
     * First of the four changed-flag words forwarded to the composable. Only this word gets bit 0
     * set before updateChangedFlags.
     */
    public final int updateFlags0;
    public final int updateFlags1;
    public final int updateFlags2;
    public final int updateFlags3;
    /**
     * Holds a Function0 under both constructors, so its cast never changes between modes.
     */
    public final Function0 onRefresh;
    public final Function onNavigateNext;

    /**
     * Widget constructor. mode comes from the last argument and must be 0 or 1. Any other value
     * sends invoke to the employee branch, where the cast of viewState to
     * CreateOrEditEmployeeViewState throws. Each parameter is stored in its same-named field, and
     * invoke passes the fields to PunchClockWidget in this same order. Reordering one side
     * therefore changes which callback reaches which widget parameter.
     */
    public PunchClockOrEmployeeLambda(PunchClockWidgetViewState viewState, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function1 onDateChange, Function1 onTimeChange, Function0 onDismiss, Function1 onSelect, Function0 onRetry, Function0 onRefresh, Function0 listState, Function0 snackbarState, Function0 onEditShift, Function0 onDeleteShift, Function0 onCopyShift, Function0 onSwapShift, Function0 onOpenDetails, Function0 onToggleBreak, Function0 onStartBreak, Function0 onEndBreak, Function0 onViewDetails, Function0 onOpenSettings, Function0 onOpenHelp, Function0 onOpenCalendar, Function0 onOpenProfile, Function0 onShowHistory, Function0 onNavigateUp, Function0 onNavigateNext, Function0 onNavigatePrevious, Function0 onConfirm, Function0 onCancel, Function0 onPageChanged, PagerState pagerState, int updateFlags0, int updateFlags1, int updateFlags2, int updateFlags3, int mode) {
        this.mode = mode;
        this.viewState = viewState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onDateChange = onDateChange;
        this.onTimeChange = onTimeChange;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.listState = listState;
        this.snackbarState = snackbarState;
        this.onEditShift = onEditShift;
        this.onDeleteShift = onDeleteShift;
        this.onCopyShift = onCopyShift;
        this.onSwapShift = onSwapShift;
        this.onOpenDetails = onOpenDetails;
        this.onToggleBreak = onToggleBreak;
        this.onStartBreak = onStartBreak;
        this.onEndBreak = onEndBreak;
        this.onViewDetails = onViewDetails;
        this.onOpenSettings = onOpenSettings;
        this.onOpenHelp = onOpenHelp;
        this.onOpenCalendar = onOpenCalendar;
        this.onOpenProfile = onOpenProfile;
        this.onShowHistory = onShowHistory;
        this.onNavigateUp = onNavigateUp;
        this.onNavigateNext = onNavigateNext;
        this.onNavigatePrevious = onNavigatePrevious;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onPageChanged = onPageChanged;
        this.pagerState = pagerState;
        this.updateFlags0 = updateFlags0;
        this.updateFlags1 = updateFlags1;
        this.updateFlags2 = updateFlags2;
        this.updateFlags3 = updateFlags3;
    }

    /**
     * Employee screen constructor. mode is fixed at 2, so invoke takes the default branch. The
     * parameter order matches the CreateOrEditEmployeeScreen call in invoke, where pagerState and
     * onPageChanged both hold Function1 values.
     */
    public PunchClockOrEmployeeLambda(CreateOrEditEmployeeViewState viewState, LazyListState listState, SnackbarHostState snackbarState, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function0 onDismiss, Function0 onRetry, Function2 onEditShift, Function2 onDeleteShift, Function1 onDateChange, Function2 onCopyShift, Function1 onTimeChange, Function2 onSwapShift, Function1 onSelect, Function2 onOpenDetails, Function1 onToggleBreak, Function2 onStartBreak, Function2 onEndBreak, Function2 onViewDetails, Function2 onOpenSettings, Function2 onOpenHelp, Function2 onOpenCalendar, Function2 onOpenProfile, Function2 onShowHistory, Function2 onNavigateUp, Function3 onNavigateNext, Function2 onNavigatePrevious, Function2 onConfirm, Function2 onCancel, Function1 onPageChanged, Function1 pagerState, Function0 onRefresh, int updateFlags0, int updateFlags1, int updateFlags2, int updateFlags3) {
        this.mode = 2;
        this.viewState = viewState;
        this.listState = listState;
        this.snackbarState = snackbarState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onEditShift = onEditShift;
        this.onDeleteShift = onDeleteShift;
        this.onDateChange = onDateChange;
        this.onCopyShift = onCopyShift;
        this.onTimeChange = onTimeChange;
        this.onSwapShift = onSwapShift;
        this.onSelect = onSelect;
        this.onOpenDetails = onOpenDetails;
        this.onToggleBreak = onToggleBreak;
        this.onStartBreak = onStartBreak;
        this.onEndBreak = onEndBreak;
        this.onViewDetails = onViewDetails;
        this.onOpenSettings = onOpenSettings;
        this.onOpenHelp = onOpenHelp;
        this.onOpenCalendar = onOpenCalendar;
        this.onOpenProfile = onOpenProfile;
        this.onShowHistory = onShowHistory;
        this.onNavigateUp = onNavigateUp;
        this.onNavigateNext = onNavigateNext;
        this.onNavigatePrevious = onNavigatePrevious;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onPageChanged = onPageChanged;
        this.pagerState = pagerState;
        this.onRefresh = onRefresh;
        this.updateFlags0 = updateFlags0;
        this.updateFlags1 = updateFlags1;
        this.updateFlags2 = updateFlags2;
        this.updateFlags3 = updateFlags3;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        int i0;
        int i1;
        // Each branch unboxes the passed int only as a type check. The flags come from the four
        // stored words.
        switch (this.mode) {
            // Modes 0 and 1 run identical code, so either value produces the same widget call.
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set only on the first word. Stored words 0, 4, 0, 0 go in as 1, 4, 0, 0
                // before each passes through updateChangedFlags.
                int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags0 | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags1);
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags2);
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags3);
                // The composer comes after the last stored argument, and the four flag words
                // follow it in order.
                PunchClockWidgetKt.PunchClockWidget((PunchClockWidgetViewState) this.viewState, (Function0) this.onPrimaryAction, (Function0) this.onSecondaryAction, (Function0) this.onTertiaryAction, (Function1) this.onDateChange, (Function1) this.onTimeChange, (Function0) this.onDismiss, (Function1) this.onSelect, (Function0) this.onRetry, (Function0) this.onRefresh, (Function0) this.listState, (Function0) this.snackbarState, (Function0) this.onEditShift, (Function0) this.onDeleteShift, (Function0) this.onCopyShift, (Function0) this.onSwapShift, (Function0) this.onOpenDetails, (Function0) this.onToggleBreak, (Function0) this.onStartBreak, (Function0) this.onEndBreak, (Function0) this.onViewDetails, (Function0) this.onOpenSettings, (Function0) this.onOpenHelp, (Function0) this.onOpenCalendar, (Function0)this.onOpenProfile, (Function0) this.onShowHistory, (Function0) this.onNavigateUp, (Function0) this.onNavigateNext, (Function0) this.onNavigatePrevious, (Function0) this.onConfirm, (Function0) this.onCancel, (Function0)this.onPageChanged, (PagerState) this.pagerState, composer, flags0, flags1, flags2, flags3);

                // Returns Unit, as the Function2 contract of this lambda requires.
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags00 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags0 | 1);
                int flags01 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags1);
                int flags02 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags2);
                int flags03 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags3);
                PunchClockWidgetKt.PunchClockWidget((PunchClockWidgetViewState) this.viewState, (Function0) this.onPrimaryAction, (Function0) this.onSecondaryAction, (Function0)  this.onTertiaryAction, (Function1)this.onDateChange, (Function1) this.onTimeChange,  (Function0) this.onDismiss,  (Function1) this.onSelect,(Function0)  this.onRetry,(Function0)  this.onRefresh,(Function0)  this.listState,(Function0)  this.snackbarState, (Function0) this.onEditShift, (Function0) this.onDeleteShift, (Function0) this.onCopyShift, (Function0) this.onSwapShift, (Function0) this.onOpenDetails, (Function0) this.onToggleBreak, (Function0) this.onStartBreak, (Function0) this.onEndBreak, (Function0) this.onViewDetails, (Function0) this.onOpenSettings, (Function0) this.onOpenHelp, (Function0) this.onOpenCalendar, (Function0)this.onOpenProfile, (Function0) this.onShowHistory, (Function0) this.onNavigateUp, (Function0) this.onNavigateNext, (Function0)this.onNavigatePrevious, (Function0) this.onConfirm, (Function0)this.onCancel, (Function0) this.onPageChanged, (PagerState) this.pagerState, composer1, flags00, flags01, flags02, flags03);

                return Unit.INSTANCE;
            // Any mode other than 0 or 1 reaches the employee screen, including the 2 that the
            // employee constructor sets.
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Flags are handled as in the widget branches: bit 0 is set on the first word
                // only.
                i0 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags0 | 1);
                i1 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags1);
                int num3 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags2);
                int num4 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags3);
                // These casts restore the employee constructor's types. A field filled by the
                // widget constructor would fail here, for example listState holding a Function0
                // instead of a LazyListState.
                CreateOrEditEmployeeFragmentKt.CreateOrEditEmployeeScreen((CreateOrEditEmployeeViewState) this.viewState, (LazyListState)this.listState, (SnackbarHostState) this.snackbarState, (Function0) this.onPrimaryAction, (Function0) this.onSecondaryAction, (Function0) this.onTertiaryAction, (Function0) this.onDismiss, (Function0) this.onRetry, (Function2) this.onEditShift, (Function2) this.onDeleteShift, (Function1)this.onDateChange, (Function2) this.onCopyShift, (Function1) this.onTimeChange, (Function2) this.onSwapShift, (Function1) this.onSelect, (Function2)this.onOpenDetails, (Function1)this.onToggleBreak, (Function2)this.onStartBreak, (Function2) this.onEndBreak, (Function2) this.onViewDetails, (Function2)this.onOpenSettings, (Function2)this.onOpenHelp, (Function2) this.onOpenCalendar, (Function2) this.onOpenProfile, (Function2) this.onShowHistory, (Function2)this.onNavigateUp, (Function3) this.onNavigateNext, (Function2)this.onNavigatePrevious, (Function2) this.onConfirm, (Function2) this.onCancel, (Function1)this.onPageChanged, (Function1) this.pagerState,(Function0)  this.onRefresh, composer2, i0, i1, num3, num4

                );

                return Unit.INSTANCE;
        }
    }

}
