/*
 * Groups one department's and one employee group's evaluated shifts, breaks and warnings, together
 * with their minute totals.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * The lists and totals are nullable, so callers must tell a missing value apart from an empty list
 * or zero.
 */
data class EvaluatedShiftBlockEntity(
    val generatedId: String,
    val departmentId: Long,
    val departmentName: String?,
    val employeeGroupId: Long,
    val employeeGroupName: String?,
    val shifts: List<EvaluatedShiftEntity>?,
    val breaks: List<BreakEntity>?,
    val warnings: List<ShiftBlockWarningEntity>?,
    val canAddBreaks: Boolean,
    val totalMinutes: Int?,
    val paidMinutes: Int?,
    val unpaidMinutes: Int?,
)
