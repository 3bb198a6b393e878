/*
 * Approves the timesheet even though working time rule conflicts exist. It skips the non-empty WTR
 * check that ApproveTimesheetAction makes, and closes the conflict sheet first.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

internal class IgnoreAndApproveAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke() {
        with(receiver as TimesheetDetailsViewModel) {
            val viewState = viewStateHolder.state.value
            // The event uses state read before the sheet is closed. hasBreakRuleAdjustment
            // therefore reflects the timesheet being approved.
            trackActivityUseCase.trackEvent(
                TimesheetsViewEvents.TimesheetDetailsIgnoreAndApproveCompleted(
                    navigationPath = navigationPath,
                    hasBreakRuleAdjustment = viewState.timesheetEntity.hasUserToggledBreakRule,
                ),
            )
            // Closing the sheet clears both its visibility and its type, so no stale conflict
            // sheet type remains.
            viewStateHolder.update {
                copy(isBottomSheetVisible = false, bottomSheetType = null)
            }
            approveTimesheet()
        }
    }
}
