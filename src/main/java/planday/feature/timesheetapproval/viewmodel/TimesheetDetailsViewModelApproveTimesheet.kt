/*
 * Approves the timesheet held in view state and clears its loading flags. It then registers a
 * feedback trigger whose dismiss callback also navigates back with the timesheet id, and after a
 * delay navigates back itself. Any exception emits an approve-error event instead.
 */
package planday.feature.timesheetapproval.viewmodel

import kotlinx.coroutines.delay
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel.TimesheetDetailsEvents
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

internal suspend fun TimesheetDetailsViewModel.approveTimesheetBody() {
    try {
        approveTimesheetsUseCase.approve(viewStateHolder.state.value.timesheetEntity)

        setState { copy(isLoadingApprove = false) }

        setState { copy(isLoadingTimesheet = false) }
        // Ask for app feedback after a successful approval
        registerFeedbackTriggerUseCase(FeedbackTrigger.TimesheetApproved) { dismissReason ->
            onFeedbackDialogDismiss(dismissReason)
            goBackWithDataUseCase.goBackWithData(viewStateHolder.state.value.timesheetId)
        }

        // Waits 1250 ms before leaving the screen.
        delay(1250)
        goBackWithDataUseCase.goBackWithData(viewStateHolder.state.value.timesheetId)
    } catch (e: Exception) {
        eventsHolder.events.emitEvent(TimesheetDetailsEvents.OnApproveError)
        setState { copy(isLoadingApprove = false) }
    }
    // Runs after both success and failure, so the action buttons are re-enabled even when approval
    // throws.
    setState { copy(isActionButtonsEnabled = true) }
}
