/*
 * Groups one date's shifts, breaks and warnings for a department and employee group, with approval
 * state, delete and add-break permissions, and minute totals.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import java.io.Serializable

import kotlinx.datetime.LocalDate

/**
 * The three lists and the three minute totals are nullable, so null has to be handled apart from
 * an empty list or zero.
 */
data class ShiftBlockEntity(
    val generatedId: String,
    val departmentId: Long,
    val departmentName: String?,
    val isApproved: Boolean,
    val date: LocalDate,
    val employeeGroupId: Long,
    val employeeGroupName: String?,
    val shifts: List<ShiftEntity>?,
    val breaks: List<BreakEntity>?,
    val warnings: List<ShiftBlockWarningEntity>?,
    val isDeletable: Boolean,
    val canAddBreaks: Boolean,
    val totalMinutes: Int?,
    val paidMinutes: Int?,
    val unpaidMinutes: Int?
) : Serializable
