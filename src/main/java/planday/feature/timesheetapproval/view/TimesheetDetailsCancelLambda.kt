package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents

private class TimesheetDetailsCancelLambda(
    private val receiver: TimesheetDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.trackActivityUseCase.trackEvent(TimesheetsViewEvents.TimesheetCancelCancelled(receiver.navigationPath))
        val viewStateImpl = receiver.viewStateHolder
        // Cancelling clears isSavingTimesheet and closes the discard dialog. Every other field of
        // the view state is kept as it is.
        viewStateImpl.mutableViewState.value = viewStateImpl.viewState.value.copy(isSavingTimesheet = false, isDiscardChangesDialogVisible = false)
    }
}
