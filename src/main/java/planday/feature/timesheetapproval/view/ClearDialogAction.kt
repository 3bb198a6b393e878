/*
 * Hides the bottom sheet through the view model's updateState, changing only isBottomSheetShowing.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

internal class ClearDialogAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Any?, kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke() {
        with(receiver as TimesheetDetailsViewModel) {
            // recentBottomSheetType and selectedWTRViolation, which ShowWtrDetailsAction sets,
            // keep their last values.
            updateState { copy(isBottomSheetShowing = false) }
        }
    }
}
