/*
 * Serializable shape of one timesheet: employee, shift blocks, minute totals, and flags for
 * approving it and adding blocks.
 */
package planday.shared.shared.mobile.timesheet.data.response

import planday.shared.shared.general.util.randomUuid
import kotlinx.serialization.Serializable

/**
 * When the decoded input has no generatedId, a new random UUID is filled in, so each such instance
 * gets its own id.
 */
@Serializable
internal data class TimesheetResponse(
    val generatedId: String = randomUuid(),
    val employee: EmployeeResponse?,
    val shiftBlocks: List<ShiftBlockResponse>?,
    val isApprovable: Boolean,
    val totalMinutes: Int?,
    val unpaidMinutes: Int,
    val paidMinutes: Int?,
    val canAddShiftBlocks: Boolean
)
