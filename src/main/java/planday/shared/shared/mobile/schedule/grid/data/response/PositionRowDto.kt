package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

/**
 * Position row of the schedule grid: the position's id, type, color, display name, group and
 * payroll, plus its shifts.
 */
@Serializable
internal data class PositionRowDto(
    val id: Long? = null,
    val type: String? = null,
    val color: String? = null,
    val displayName: String? = null,
    val group: ScheduleGroupRefDto? = null,
    val payroll: SchedulePayrollDto? = null,
    val shifts: List<ScheduleShiftDto> = emptyList(),
)
