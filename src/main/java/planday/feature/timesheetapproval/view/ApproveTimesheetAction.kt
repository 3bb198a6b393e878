/*
 * Approves the timesheet through the bound TimesheetDetailsViewModel, or opens a conflict bottom
 * sheet instead when working time rule conflicts are present. It reads the current view state once
 * and branches on that single snapshot.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBottomSheetType
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

internal class ApproveTimesheetAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, kotlin.jvm.internal.FunctionReferenceImpl(arity, element, owner, name, signature, flags) {
    override fun invoke() {
        with(receiver as TimesheetDetailsViewModel) {
            val viewState = viewStateHolder.state.value
            // Any non-empty WTR entity list blocks direct approval. IgnoreAndApproveAction
            // approves without making this check.
            if (viewState.timesheetWorkingTimeRuleViewState.wtrEntities.isNotEmpty()) {
                viewStateHolder.update {
                    copy(
                        isBottomSheetVisible = true,
                        bottomSheetType = TimesheetDetailsBottomSheetType.APPROVE_WTR_CONFLICT,
                    )
                }
            } else {
                // The completed event is sent before approveTimesheet is called.
                // hasBreakRuleAdjustment comes from the same snapshot the branch used.
                trackActivityUseCase.trackEvent(
                    TimesheetsViewEvents.TimesheetDetailsApproveCompleted(
                        navigationPath = navigationPath,
                        hasBreakRuleAdjustment = viewState.timesheetEntity.hasUserToggledBreakRule,
                    ),
                )
                approveTimesheet()
            }
        }
    }
}
