/*
 * Holds one block of evaluated shifts for a department and employee group, with the block's
 * shifts, breaks, warnings and minute totals.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * When generatedId is missing from the input, kotlinx.serialization calls randomUuid() once for
 * each decoded instance, and missing minute totals become null.
 */
@Serializable
data class EvaluatedShiftBlockResponse(
    val generatedId: String = randomUuid(),
    val departmentId: Long,
    val departmentName: String?,
    val employeeGroupId: Long,
    val employeeGroupName: String?,
    val shifts: List<EvaluatedShiftResponse>?,
    val breaks: List<BreakResponse>?,
    val warnings: List<ShiftBlockWarningResponse>?,
    val canAddBreaks: Boolean,
    val totalMinutes: Int? = null,
    val paidMinutes: Int? = null,
    val unpaidMinutes: Int? = null
)
