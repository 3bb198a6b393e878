/*
 * Describes one shift block in timesheet details: its start, end and duration texts, the chosen
 * shift type out of a list of types, validation errors, and loading state for the delete and done
 * buttons.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.features.timesheetapproval.R

/**
 * selectedShiftTypeIndex defaults to 0 and canAddShiftToShiftBlock defaults to false. Both loading
 * flags and the done text have no default here, so they must be passed unless the secondary
 * constructor is used.
 */
data class TimesheetDetailsShiftBlockViewState(
    val generatedId: Long,
    val startTime: String,
    val endTime: String,
    val duration: PDStringBuilder,
    val selectedShiftType: TimesheetDetailsShiftType,
    val selectedShiftTypeIndex: Int = 0,
    val isFirstSubEntryInTimeSheet: Boolean,
    val isDeleteButtonLoading: Boolean,
    val isDoneButtonLoading: Boolean,
    val doneButtonText: PDString,
    val errors: List<TimesheetDetailsShiftBlockErrorUiModel>,
    val shiftTypes: List<TimesheetDetailsShiftType>,
    val canAddShiftToShiftBlock: Boolean = false
) {

    /**
     * Builds a block at rest: neither button is loading, the done button reads the Done string
     * resource, and canAddShiftToShiftBlock keeps its false default.
     */
    constructor(
        generatedId: Long,
        startTime: String,
        endTime: String,
        duration: PDStringBuilder,
        selectedShiftType: TimesheetDetailsShiftType,
        selectedShiftTypeIndex: Int = 0,
        isFirstSubEntryInTimeSheet: Boolean,
        errors: List<TimesheetDetailsShiftBlockErrorUiModel>,
        shiftTypes: List<TimesheetDetailsShiftType>,
    ) : this(
        generatedId = generatedId,
        startTime = startTime,
        endTime = endTime,
        duration = duration,
        selectedShiftType = selectedShiftType,
        selectedShiftTypeIndex = selectedShiftTypeIndex,
        isFirstSubEntryInTimeSheet = isFirstSubEntryInTimeSheet,
        isDeleteButtonLoading = false,
        isDoneButtonLoading = false,
        doneButtonText = com.dorvofen.ui.utils.PDString(R.string.Done),
        errors = errors,
        shiftTypes = shiftTypes
    )

    /**
     * Left empty, it still gives a Companion receiver that extension functions can be declared on.
     */
    companion object
}
