/*
 * Deletes each given shift block of the timesheet in turn through the view model, and turns any
 * exception into an error state and an error event. Every deleteShiftBlock call receives three
 * TimesheetDetailsStateUpdate objects bound to the same view model.
 */
package planday.feature.timesheetapproval.viewmodel

import kotlinx.coroutines.CoroutineScope
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftBlockEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.util.logger.TLog
import unnamed.TimesheetDetailsStateUpdate

internal class TimesheetDetailsViewModelOnDeleteShiftClicked(
    private val shiftBlocks: List<ShiftBlockEntity>,
    private val viewModel: TimesheetDetailsViewModel,
    private val timesheet: TimesheetEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewStateHolder = viewModel.viewStateHolder
        try {
            // Blocks are deleted in list order. An exception ends the loop, so blocks before the
            // failing one stay deleted and later ones are never attempted.
            for (shiftBlock in shiftBlocks) {
                viewModel.deleteShiftBlock(
                    timesheet,
                    shiftBlock.id,
                    TimesheetDetailsStateUpdate(viewModel, 18),
                    TimesheetDetailsStateUpdate(viewModel, 19),
                    TimesheetDetailsStateUpdate(viewModel, 20)
                )
            }
        } catch (e: Exception) {
            val currentState = viewStateHolder.state.value
            val recentShiftEditOpened = viewStateHolder.state.value.recentShiftEditOpened
            // Only the delete button's loading flag is cleared. If no shift edit is open,
            // recentShiftEditOpened stays null.
            viewStateHolder.mutableState.value = currentState.copy(
                recentShiftEditOpened = recentShiftEditOpened?.copy(isDeleteButtonLoading = false)
            )
            // The error event is emitted before the throwable is logged.
            viewModel.eventsHolder.events.emitEvent(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnDeleteShiftBlockError)
            TLog.logThrowable(e)
        }
    }
}
