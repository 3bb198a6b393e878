/*
 * Serializable body for evaluating one employee's timesheet on one date, together with its shift
 * block.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvaluateTimesheetRequest(
    val date: kotlinx.datetime.LocalDate,
    val isApproved: Boolean,
    val employeeId: Long,
    val employeeDeactivated: Boolean,
    @SerialName("shiftBlock") val shiftBlocks: EvaluateShiftBlockRequest
) {
    /**
     * Shorthand that sets isApproved and employeeDeactivated to false, so callers pass only the
     * date, the employee and the shift block.
     */
    constructor(
        date: kotlinx.datetime.LocalDate,
        employeeId: Long,
        shiftBlocks: EvaluateShiftBlockRequest
    ): this(date, isApproved = false, employeeId, employeeDeactivated = false, shiftBlocks)
}
