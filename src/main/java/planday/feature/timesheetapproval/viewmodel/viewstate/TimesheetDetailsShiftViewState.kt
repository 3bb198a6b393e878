/*
 * Holds the edit state of one shift within a shift block: formatted start and end, duration text,
 * the chosen shift type and the list it is picked from, validation errors, and loading flags for
 * the Delete and Done buttons. Defaults leave the start editable, nothing loading and the Done
 * label on the button.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.features.timesheetapproval.R

data class TimesheetDetailsShiftViewState(
    val shiftBlockId: String,
    val shiftGeneratedId: String,
    val startTime: String,
    val endTime: String,
    val duration: PDStringBuilder,
    val selectedShiftType: TimesheetDetailsShiftType,
    val selectedShiftTypeIndex: Int = 0,
    val isFirstSubEntryInTimeSheet: Boolean,
    val canEditStart: Boolean = true,
    val isDeleteButtonLoading: Boolean = false,
    val isDoneButtonLoading: Boolean = false,
    val doneButtonText: PDString = PDString(R.string.Done),
    val errors: List<TimesheetDetailsShiftErrors>,
    val shiftTypes: List<TimesheetDetailsShiftType>,
    val canAddShiftToShiftBlock: Boolean = false,
) {
    companion object
}
