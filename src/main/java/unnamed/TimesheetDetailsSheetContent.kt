/*
 * Draws the body of the timesheet details bottom sheet. It reads recentBottomSheetType from the
 * view state, maps the type's ordinal through a switch table, and passes the matching slice of the
 * view state plus the relevant callbacks to one of six sheet composables. The edit and add sheets
 * are skipped when their view-state field is null. Each sheet that is drawn receives onBack
 * wrapped in a CallbackDispatcher with its own case id. That wrapper object is reused unless M
 * reports a change or y() returns the sentinel. If the composer's q check fails, no sheet code
 * runs.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import planday.feature.timesheetapproval.view.TimesheetDetailsFragment
import planday.feature.timesheetapproval.view.components.TimesheetAddBreakBottomSheet
import planday.feature.timesheetapproval.view.components.TimesheetAddShiftBottomSheet
import planday.feature.timesheetapproval.view.components.TimesheetDetailsWTRBottomSheet
import planday.feature.timesheetapproval.view.components.TimesheetEditBreakBottomSheet
import planday.feature.timesheetapproval.view.components.TimesheetEditShiftBottomSheet
import planday.feature.timesheetapproval.view.components.TimesheetWTRBottomSheet
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBottomSheetType
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState

/**
 * Content of the timesheet details bottom sheet: shows the sheet that matches the view
 * state's current bottom sheet type.
 */
class TimesheetDetailsSheetContent(
    val details: TimesheetDetailsViewState,
    val onBack: Function1<*, *>,
    val onDismiss: Function0<*>,
    val onShiftChange: Function1<*, *>,
    val onShiftStartChange: Function1<*, *>,
    val onShiftEndChange: Function1<*, *>,
    val onShiftTypeChange: Function1<*, *>,
    val onShiftNoteChange: Function1<*, *>,
    val snackbarHostState: SnackbarHostState,
    val sheetState: MutableState<*>,
    val onBreakStartChange: Function1<*, *>,
    val onBreakEndChange: Function1<*, *>,
    val onBreakTypeChange: Function1<*, *>,
    val onBreakNoteChange: Function1<*, *>,
    val onBreakDeleteClick: Function1<*, *>,
    val onAddShiftSheetContent: Function3<*, *, *, *>,
    val onAddShiftStartChange: Function1<*, *>,
    val onAddShiftEndChange: Function1<*, *>,
    val onAddShiftTypeChange: Function1<*, *>,
    val onAddBreakStartChange: Function1<*, *>,
    val onAddBreakSheetContent: Function3<*, *, *, *>,
    val onAddBreakEndChange: Function1<*, *>,
    val onAddBreakTypeChange: Function1<*, *>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * p1, the ColumnScope, is never used. All choices come from details, and recentBottomSheetType
     * is read afresh on every call, so a changed type switches the drawn sheet on the next call.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val composer = p2
        // q receives the low bit of p3, plus whether the bits masked by 0x11 are anything other
        // than exactly 16. For example, p3 = 16 gives (0, false), p3 = 17 gives (1, true), and p3
        // = 0 gives (0, true).
        if (composer.q(p3 and 1, (p3 and 0x11) != 16)) {
            val viewState = details
            val bottomSheetType: TimesheetDetailsBottomSheetType? = viewState.recentBottomSheetType
            // A null type gives -1. The table is indexed by ordinal, so an ordinal beyond the
            // array's length throws ArrayIndexOutOfBoundsException.
            val sheetIndex = if (bottomSheetType == null) -1
                else TimesheetDetailsFragment.WhenMappings.`$SwitchMap$planday$feature$timesheetapproval$viewmodel$viewstate$TimesheetDetailsBottomSheetType`[bottomSheetType.ordinal]
            // Each y() result below is compared with `empty` by identity. A match forces a new
            // CallbackDispatcher to be built.
            val empty = Composer.Companion.a

            // Each branch calls N with its own key and ends with a matching H. This keeps N and H
            // paired on every path, including the null sub-branches and the else branch.
            when (sheetIndex) {
                1 -> {
                    composer.N(-1257742458)
                    // WorkingTimeRule
                    val changed = composer.M(onBack)
                    // A new CallbackDispatcher(onBack, 13) is built and passed to r only when
                    // M(onBack) is true or y() returned `empty`. Otherwise the object from y() is
                    // reused, so the sheet gets the same callback object while onBack is
                    // unchanged.
                    var backCallback = composer.y()
                    if (changed || backCallback === empty) {
                        backCallback = CallbackDispatcher(onBack, 13)
                        composer.r(backCallback)
                    }
                    // Back goes through the wrapper, while onDismiss is passed directly. The
                    // violation sheet in the next branch takes no dismiss callback at all.
                    TimesheetWTRBottomSheet(
                        viewState.timesheetWorkingTimeRuleViewState,
                        backCallback as Function0<Unit>,
                        this.onDismiss,
                        composer,
                        0
                    )
                    composer.H()
                }

                2 -> {
                    composer.N(-1257205228)
                    // WorkingTimeRuleViolation
                    val changed = composer.M(onBack)
                    var backCallback = composer.y()
                    if (changed || backCallback === empty) {
                        // This branch uses id 14, distinct from 13 above. Across the six sheets,
                        // onBack is wrapped with ids 13 to 18, one per sheet.
                        backCallback = CallbackDispatcher(onBack, 14)
                        composer.r(backCallback)
                    }
                    TimesheetDetailsWTRBottomSheet(
                        viewState.selectedWTRViolation,
                        backCallback as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.H()
                }

                3 -> {
                    composer.N(-1256706221)
                    // EditShift
                    val shiftEdit = viewState.recentShiftEditOpened
                    if (shiftEdit == null) {
                        // With no shift edit opened, N gets a key one below the branch key
                        // (-1256706222 against -1256706221) and H follows at once. The branch then
                        // draws nothing but keeps its calls paired.
                        composer.N(-1256706222)
                        composer.H()
                    } else {
                        // The non-null path reuses the outer key for its inner N call, and the
                        // outer H below closes it.
                        composer.N(-1256706221)
                        val changed = composer.M(onBack)
                        var backCallback = composer.y()
                        if (changed || backCallback === empty) {
                            backCallback = CallbackDispatcher(onBack, 15)
                            composer.r(backCallback)
                        }
                        // The shift callbacks and the shared snackbarHostState and sheetState are
                        // passed unchanged; only onBack is wrapped.
                        TimesheetEditShiftBottomSheet(
                            shiftEdit,
                            backCallback as Function0<Unit>,
                            this.onShiftChange,
                            this.onShiftStartChange,
                            this.onShiftEndChange,
                            this.onShiftTypeChange,
                            this.onShiftNoteChange,
                            this.snackbarHostState,
                            this.sheetState,
                            composer,
                            0
                        )
                        composer.H()
                    }
                    composer.H()
                }

                4 -> {
                    composer.N(-1255281802)
                    // EditBreak
                    val breakEdit = viewState.recentEditBreakOpened
                    if (breakEdit == null) {
                        // This follows the same empty-path pattern as the shift edit branch, with
                        // key -1255281803, one below the branch key.
                        composer.N(-1255281803)
                        composer.H()
                    } else {
                        composer.N(-1255281802)
                        val changed = composer.M(onBack)
                        var backCallback = composer.y()
                        if (changed || backCallback === empty) {
                            backCallback = CallbackDispatcher(onBack, 16)
                            composer.r(backCallback)
                        }
                        // onBreakDeleteClick is passed only in this branch.
                        TimesheetEditBreakBottomSheet(
                            breakEdit,
                            backCallback as Function0<Unit>,
                            this.onBreakStartChange,
                            this.onBreakEndChange,
                            this.onBreakTypeChange,
                            this.onBreakNoteChange,
                            this.onBreakDeleteClick,
                            this.snackbarHostState,
                            this.sheetState,
                            composer,
                            0
                        )
                        composer.H()
                    }
                    composer.H()
                }

                5 -> {
                    composer.N(-1253895699)
                    // AddShift
                    val shiftAdd = viewState.recentShiftAddOpened
                    if (shiftAdd == null) {
                        // With no add-shift data, key -1253895700 is opened and closed with
                        // nothing drawn.
                        composer.N(-1253895700)
                        composer.H()
                    } else {
                        composer.N(-1253895699)
                        val changed = composer.M(onBack)
                        var backCallback = composer.y()
                        if (changed || backCallback === empty) {
                            backCallback = CallbackDispatcher(onBack, 17)
                            composer.r(backCallback)
                        }
                        // Here the three-argument onAddShiftSheetContent is placed before the
                        // start, end and type callbacks.
                        TimesheetAddShiftBottomSheet(
                            shiftAdd,
                            backCallback as Function0<Unit>,
                            this.onAddShiftSheetContent,
                            this.onAddShiftStartChange,
                            this.onAddShiftEndChange,
                            this.onAddShiftTypeChange,
                            this.snackbarHostState,
                            this.sheetState,
                            composer,
                            0
                        )
                        composer.H()
                    }
                    composer.H()
                }

                6 -> {
                    composer.N(-1252593327)
                    // AddBreak
                    val breakAdd = viewState.recentAddBreakOpened
                    if (breakAdd == null) {
                        // With no add-break data, key -1252593328 is opened and closed with
                        // nothing drawn.
                        composer.N(-1252593328)
                        composer.H()
                    } else {
                        composer.N(-1252593327)
                        val changed = composer.M(onBack)
                        var backCallback = composer.y()
                        if (changed || backCallback === empty) {
                            backCallback = CallbackDispatcher(onBack, 18)
                            composer.r(backCallback)
                        }
                        // Unlike the add-shift call, onAddBreakSheetContent comes after the start
                        // callback here. The argument order must follow this sheet's own parameter
                        // list.
                        TimesheetAddBreakBottomSheet(
                            breakAdd,
                            backCallback as Function0<Unit>,
                            this.onAddBreakStartChange,
                            this.onAddBreakSheetContent,
                            this.onAddBreakEndChange,
                            this.onAddBreakTypeChange,
                            this.snackbarHostState,
                            this.sheetState,
                            composer,
                            0
                        )
                        composer.H()
                    }
                    composer.H()
                }

                else -> {
                    // This branch is reached for a null type (-1) and for any table value outside
                    // 1 to 6. It opens and closes key -1251435787 with nothing drawn between.
                    composer.N(-1251435787)
                    composer.H()
                }
            }
        } else {
            // This path runs when q returns false. After q, F is the only call made on the
            // composer, and no sheet is drawn.
            composer.F()
        }
    }
}
