/*
 * Opens the working time rule details bottom sheet for a single warning. State is changed through
 * the view model's updateState, not through viewStateHolder.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBottomSheetType
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningViewState

internal class ShowWtrDetailsAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (TimesheetDetailsWarningViewState) -> Any?, kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke(warningViewState: TimesheetDetailsWarningViewState) {
        with(receiver as TimesheetDetailsViewModel) {
            // Visibility, sheet type and the chosen warning are set in one copy, so they change
            // together. ClearDialogAction later hides the sheet by resetting only
            // isBottomSheetShowing.
            updateState {
                copy(
                    isBottomSheetShowing = true,
                    recentBottomSheetType = TimesheetDetailsBottomSheetType.WTR_DETAILS,
                    selectedWTRViolation = warningViewState,
                )
            }
        }
    }
}
