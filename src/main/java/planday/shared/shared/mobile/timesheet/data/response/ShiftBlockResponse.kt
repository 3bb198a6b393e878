/*
 * Serializable shape of one timesheet block for a department, employee group and date, holding
 * nullable lists of shifts, breaks and warnings with approval and edit flags.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * When the input lacks generatedId, a fresh random UUID is used. Missing minute totals decode as
 * null.
 */
@Serializable
data class ShiftBlockResponse(
    val generatedId: String = randomUuid(),
    val departmentId: Long,
    val departmentName: String?,
    val isApproved: Boolean,
    val date: LocalDate,
    val employeeGroupId: Long,
    val employeeGroupName: String?,
    val shifts: List<ShiftResponse>?,
    val breaks: List<BreakResponse>?,
    val warnings: List<ShiftBlockWarningResponse>?,
    val isDeletable: Boolean,
    val canAddBreaks: Boolean,
    val totalMinutes: Int? = null,
    val paidMinutes: Int? = null,
    val unpaidMinutes: Int? = null
)
