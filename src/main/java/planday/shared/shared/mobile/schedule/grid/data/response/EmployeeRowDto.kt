/*
 * Holds one employee's row of a schedule grid response, as decoded by kotlinx.serialization.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the payload decode to null, false, or an empty
 * shifts list.
 */
@Serializable
internal data class EmployeeRowDto(
    val id: Long? = null,
    val type: String? = null,
    val initials: String? = null,
    val avatarUrl: String? = null,
    val displayName: String? = null,
    val payroll: SchedulePayrollDto? = null,
    val absence: ScheduleAbsenceDto? = null,
    val isCurrentUser: Boolean = false,
    val shifts: List<ScheduleShiftDto> = emptyList(),
    val availability: ScheduleAvailabilityDto? = null,
)
