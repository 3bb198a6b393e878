/*
 * One Function2 class serves three composable bodies, chosen by kind at construction: a channel
 * media attachments grid (0), the schedule screen's dialogs and drawer wrapper (1), and a
 * timesheet fragment's content (2). Each constructor writes its arguments into the same set of
 * fields in its own order, and invoke casts them back in that order, so what a field holds depends
 * on kind. Compose calls invoke with a Composer and an Integer of change flags. Kinds 0 and 2
 * forward everything to a single content function, while kind 1 builds its content inline.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsGridKt;
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.schedule.view.components.ScheduleDailyNoteDialogKt;
import planday.feature.schedule.view.components.ScheduleSettingsConfirmDialogKt;
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState;
import planday.feature.timesheetapproval.view.TimesheetFragment;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState;

// Shared composable lambda; kind selects the content and what each captured field holds.
public final class ComposeContentLambda10 implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructor that was used; invoke treats any value other than 0 and
     * 1 as the timesheet case.
     */
    public final int kind;
    /**
     * The object that drives the content: attachments view state for kind 0, schedule view state
     * for kind 1, the timesheet fragment for kind 2.
     */
    public final Object host;
    /**
     * Modifier for kind 0, the settings-confirm action for kind 1, the timesheet view state for
     * kind 2; the field name fits only kinds 0 and 2.
     */
    public final Object modifierOrState;
    /**
     * Lazy grid state for kind 0, the settings-cancel action for kind 1, an action for kind 2.
     */
    public final Object gridStateOrAction;
    /**
     * Item-count Integer for kind 0; a Function0 for kinds 1 and 2, namely the new-schedule toggle
     * and the time-entry card listener.
     */
    public final Object countOrAction;
    /**
     * Typed as Function1 and filled in every kind, so invoke passes it on without a cast.
     */
    public final Function1 listener;
    /**
     * Also typed and filled in every kind; for kind 1 it is the daily-note delete confirmation,
     * for kind 2 the back action.
     */
    public final Function0 action;
    /**
     * Second listener for kinds 0 and 2, coroutine scope for kind 1.
     */
    public final Object scopeOrListener;
    /**
     * Third listener for kind 0, drawer state for kind 1, an action for kind 2.
     */
    public final Object drawerStateOrCallback;
    /**
     * The content Function2 for kind 0, the error-info callback for kind 1, and the error snackbar
     * position callback for kind 2.
     */
    public final Function2 biCallback;
    /**
     * Function6 slot for kind 0, the department dropdown toggle for kind 1, the time zone supplier
     * for kind 2.
     */
    public final Function extraCallback;
    /**
     * Function4 slot for kind 0, pager state for kind 1, an action for kind 2.
     */
    public final Object pagerStateOrCallback;
    /**
     * Function3 slot for kind 0, new-release action for kind 1, an action for kind 2.
     */
    public final Function slotCallback;
    /**
     * Function3 slot for kind 0, pull-to-refresh Function2 for kind 1, an action for kind 2.
     */
    public final Function secondSlotCallback;
    /**
     * Function3 slot for kind 0, change-period action for kind 1, snackbar host state for kind 2.
     */
    public final Object snackbarStateOrCallback;
    /**
     * Last Function3 slot for kind 0, period-options action for kind 1, the clock-in controller
     * supplier for kind 2.
     */
    public final Function lastCallback;

    /**
     * Kind 0: stores the attachments grid arguments so that the kind 0 branch of invoke can cast
     * each field back to its declared type.
     */
    public ComposeContentLambda10(ChannelAttachmentsViewState channelAttachmentsViewState, Modifier modifier, LazyGridState lazyGridState, Integer count, Function1 firstListener, Function0 firstAction, Function1 secondListener, Function1 thirdListener, Function2 content, Function6 firstSlot, Function4 secondSlot, Function3 thirdSlot, Function3 fourthSlot, Function3 fifthSlot, Function3 sixthSlot, int changed) {
        this.kind = 0;
        this.host = channelAttachmentsViewState;
        this.modifierOrState = modifier;
        this.gridStateOrAction = lazyGridState;
        this.countOrAction = count;
        this.listener = firstListener;
        this.action = firstAction;
        this.scopeOrListener = secondListener;
        this.drawerStateOrCallback = thirdListener;
        this.biCallback = content;
        this.extraCallback = firstSlot;
        this.pagerStateOrCallback = secondSlot;
        this.slotCallback = thirdSlot;
        this.secondSlotCallback = fourthSlot;
        this.snackbarStateOrCallback = fifthSlot;
        this.lastCallback = sixthSlot;
    }

    /**
     * Kind 1: field order differs from kind 0, e.g. action holds the daily-note delete
     * confirmation and modifierOrState holds a Function0.
     */
    public ComposeContentLambda10(ScheduleViewState scheduleViewState, Function0 onDeleteDailyNoteConfirm, Function0 settingsConfirmAction, Function0 settingsCancel, Function0 toggleOffNewScheduleClicked, CoroutineScope scope, DrawerState drawerState, Function1 departmentMenuActionClicked, Function0 toggleDepartmentDropdownMenu, PagerState pagerState, Function0 newReleaseClicked, Function2 scheduleErrorInfoClicked, Function2 pullToRefreshRequested, Function0 changePeriodOptionAction, Function0 periodOptionsClicked) {
        this.kind = 1;
        this.host = scheduleViewState;
        this.action = onDeleteDailyNoteConfirm;
        this.modifierOrState = settingsConfirmAction;
        this.gridStateOrAction = settingsCancel;
        this.countOrAction = toggleOffNewScheduleClicked;
        this.scopeOrListener = scope;
        this.drawerStateOrCallback = drawerState;
        this.listener = departmentMenuActionClicked;
        this.extraCallback = toggleDepartmentDropdownMenu;
        this.pagerStateOrCallback = pagerState;
        this.slotCallback = newReleaseClicked;
        this.biCallback = scheduleErrorInfoClicked;
        this.secondSlotCallback = pullToRefreshRequested;
        this.snackbarStateOrCallback = changePeriodOptionAction;
        this.lastCallback = periodOptionsClicked;
    }

    /**
     * Kind 2: the fragment becomes host so invoke can call its renderContent, and the view state
     * goes into modifierOrState.
     */
    public ComposeContentLambda10(TimesheetFragment timesheetFragment, TimesheetViewState timesheetViewState, Function0 onBackClicked, Function0 secondAction, Function0 timeEntryCardClickListener, Function0 thirdAction, Function0 localTimeZone, Function2 errorSnackbarPosition, Function0 fourthAction, Function1 firstListener, Function0 fifthAction, Function0 sixthAction, SnackbarHostState snackbarHostState, Function1 secondListener, Function0 prepareClockInViewController, int changed) {
        this.kind = 2;
        this.host = timesheetFragment;
        this.modifierOrState = timesheetViewState;
        this.action = onBackClicked;
        this.gridStateOrAction = secondAction;
        this.countOrAction = timeEntryCardClickListener;
        this.drawerStateOrCallback = thirdAction;
        this.extraCallback = localTimeZone;
        this.biCallback = errorSnackbarPosition;
        this.pagerStateOrCallback = fourthAction;
        this.listener = firstListener;
        this.slotCallback = fifthAction;
        this.secondSlotCallback = sixthAction;
        this.snackbarStateOrCallback = snackbarHostState;
        this.scopeOrListener = secondListener;
        this.lastCallback = prepareClockInViewController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 have their own branches and every other value reaches the timesheet
        // branch, so the three constructors cover each path.
        switch (this.kind) {
            case 0: {
                // These casts mirror the kind 0 constructor; a field stored with another type
                // would throw ClassCastException here, not at construction.
                ChannelAttachmentsViewState channelAttachmentsViewState = (ChannelAttachmentsViewState) this.host;
                Modifier modifier = (Modifier) this.modifierOrState;
                LazyGridState lazyGridState = (LazyGridState) this.gridStateOrAction;
                Integer count = (Integer) this.countOrAction;
                Function1 secondListener = (Function1) this.scopeOrListener;
                Function1 thirdListener = (Function1) this.drawerStateOrCallback;
                Function6 firstSlot = (Function6) this.extraCallback;
                Function4 secondSlot = (Function4) this.pagerStateOrCallback;
                Function3 thirdSlot = (Function3) this.slotCallback;
                Function3 fourthSlot = (Function3) this.secondSlotCallback;
                Function3 fifthSlot = (Function3) this.snackbarStateOrCallback;
                Function3 sixthSlot = (Function3) this.lastCallback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the constant 1 to updateChangedFlags instead of the incoming Integer or a
                // stored value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChannelMediaAttachmentsGridKt.a(channelAttachmentsViewState, modifier, lazyGridState, count, this.listener, this.action, secondListener, thirdListener, this.biCallback, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ScheduleViewState scheduleViewState = (ScheduleViewState) this.host;
                Function0 settingsConfirmAction = (Function0) this.modifierOrState;
                Function0 settingsCancel = (Function0) this.gridStateOrAction;
                Function0 toggleOffNewScheduleClicked = (Function0) this.countOrAction;
                // Scope, drawer state and pager state are only handed on to the drawer content
                // lambda below.
                CoroutineScope scope = (CoroutineScope) this.scopeOrListener;
                DrawerState drawerState = (DrawerState) this.drawerStateOrCallback;
                Function0 toggleDepartmentDropdownMenu = (Function0) this.extraCallback;
                PagerState pagerState = (PagerState) this.pagerStateOrCallback;
                Function0 newReleaseClicked = (Function0) this.slotCallback;
                Function2 pullToRefreshRequested = (Function2) this.secondSlotCallback;
                Function0 changePeriodOptionAction = (Function0) this.snackbarStateOrCallback;
                Function0 periodOptionsClicked = (Function0) this.lastCallback;
                Composer composer = (Composer) obj;
                // Unlike kinds 0 and 2, kind 1 reads the incoming flags and builds its content
                // here.
                int intValue = (Integer) obj2;
                // q receives bit 0 of the flags and whether the low two bits differ from 2: flags
                // 2 give (0, false) and flags 3 give (1, true). Content is emitted only when q
                // returns true.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    // The daily-note dialog is shown only while the view state says so, with the
                    // title and content read from that same state.
                    if (scheduleViewState.getShowDailyNoteDialog()) {
                        // Each branch opens with N and a distinct integer and closes with H; both
                        // empty else branches use the same key, -1221463018.
                        composer.N(-1213066420);
                        ScheduleDailyNoteDialogKt.ScheduleDailyNoteDialog(scheduleViewState.getDailyNoteDialogTitle(), scheduleViewState.getDailyNoteDialogContent(), this.action, composer, 0);
                        composer.H();
                    } else {
                        composer.N(-1221463018);
                        composer.H();
                    }
                    // The settings dialog gets the stored confirm and cancel actions and is shown
                    // only while the view state flag is set.
                    if (scheduleViewState.getShowSettingsConfirmationDialog()) {
                        composer.N(-1212780569);
                        ScheduleSettingsConfirmDialogKt.ScheduleSettingsConfirmDialog(settingsConfirmAction, settingsCancel, composer, 0);
                    } else {
                        composer.N(-1221463018);
                    }
                    // Here H comes once after the if/else rather than in each branch, so either
                    // path still calls N once and H once.
                    composer.H();
                    // Drawer content is laid out right-to-left
                    CompositionLocalKt.a(CompositionLocalsKt.n.b(LayoutDirection.Rtl),
                            ComposableLambdaKt.b(2070652076,
                                    new ScheduleDrawerContent(toggleOffNewScheduleClicked, scope, drawerState, scheduleViewState, this.listener, toggleDepartmentDropdownMenu, pagerState, newReleaseClicked, this.biCallback, pullToRefreshRequested, changePeriodOptionAction, periodOptionsClicked), composer),
                            composer, 56);
                } else {
                    // Reached when q returns false; neither dialog nor the drawer wrapper is built
                    // on this pass.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Timesheet branch: casts follow the kind 2 constructor, where the fragment is
                // host and the view state sits in modifierOrState.
                TimesheetFragment fragment = (TimesheetFragment) this.host;
                TimesheetViewState viewState = (TimesheetViewState) this.modifierOrState;
                Function0 secondAction = (Function0) this.gridStateOrAction;
                Function0 timeEntryCardClickListener = (Function0) this.countOrAction;
                Function0 thirdAction = (Function0) this.drawerStateOrCallback;
                Function0 localTimeZone = (Function0) this.extraCallback;
                Function0 fourthAction = (Function0) this.pagerStateOrCallback;
                Function0 fifthAction = (Function0) this.slotCallback;
                Function0 sixthAction = (Function0) this.secondSlotCallback;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.snackbarStateOrCallback;
                Function1 secondListener = (Function1) this.scopeOrListener;
                Function0 prepareClockInViewController = (Function0) this.lastCallback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TimesheetFragment.Companion companion = TimesheetFragment.Companion;
                // As in kind 0, the flags come from the constant 1, not from the Integer checked
                // above.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // action, biCallback and listener go in uncast because the types of those fields
                // already match renderContent's parameters.
                fragment.renderContent(viewState, this.action, secondAction, timeEntryCardClickListener, thirdAction, localTimeZone, this.biCallback, fourthAction, this.listener, fifthAction, sixthAction, snackbarHostState, secondListener, prepareClockInViewController, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
