/*
 * Wraps one shift block with the employee id and date to evaluate; the approval and deactivation
 * flags default to false.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

import kotlinx.datetime.LocalDate

data class EvaluateTimesheetRequestEntity(
    val date: LocalDate,
    val isApproved: Boolean = false,
    val employeeId: Long,
    val employeeDeactivated: Boolean = false,
    val shiftBlock: EvaluateShiftBlockRequestEntity,
)
