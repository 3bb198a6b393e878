/*
 * Opens the add-break bottom sheet for one shift block. It logs a break-add-started event and
 * builds a fresh break view state that holds the given shift block id, a placeholder and a title
 * taken from a string resource. It then writes that state into the view model with the sheet shown
 * as ADD_BREAK. The save-break step later reads the stored shift block id back from this state.
 */
package planday.feature.timesheetapproval.view

import com.dorvofen.ui.utils.PDStringBuilder
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBottomSheetType
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState
import planday.features.timesheetapproval.R
import planday.shared.shared.tracking.domain.entity.TimesheetsViewEvents
import unnamed.ConcatUtils

private class TimesheetDetailsAddBreakLambda(
    private val receiver: TimesheetDetailsViewModel,
) : (String) -> Unit {
    override fun invoke(shiftBlockId: String) {
        receiver.trackActivityUseCase.trackEvent(TimesheetsViewEvents.TimesheetDetailsBreakAddStarted(receiver.navigationPath))
        val viewStateImpl = receiver.viewStateHolder
        val currentState = viewStateImpl.viewState.value
        // Built by ConcatUtils and passed as the sixth argument of the break view state.
        val placeholder = ConcatUtils.newPdBuilder(null, 3, "-")
        val title = PDStringBuilder()
        title.appendStringRes(R.string.Break, false)
        val addBreakViewState = TimesheetDetailsBreakViewState(
            shiftBlockId,
            "",
            false,
            "",
            "",
            placeholder,
            title,
            0,
            emptyList(),
        )
        // The copy keeps the rest of the current state and changes only these three fields.
        viewStateImpl.mutableViewState.value = currentState.copy(
            addBreakViewState = addBreakViewState,
            isBottomSheetShowing = true,
            bottomSheetType = TimesheetDetailsBottomSheetType.ADD_BREAK,
        )
    }
}
