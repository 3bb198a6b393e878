/*
 * Holds a timesheet with an optional employee, shift blocks, minute totals and flags; Java
 * serialization also needs the nested entity types to be serializable.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import java.io.Serializable

data class TimesheetEntity(
    val generatedId: String,
    val employee: EmployeeEntity?,
    val shiftBlocks: List<ShiftBlockEntity>?,
    val isApprovable: Boolean,
    val totalMinutes: Int?,
    val unpaidMinutes: Int?,
    val paidMinutes: Int?,
    val canAddShiftBlocks: Boolean,
    val hasUserToggledBreakRule: Boolean,
) : Serializable
