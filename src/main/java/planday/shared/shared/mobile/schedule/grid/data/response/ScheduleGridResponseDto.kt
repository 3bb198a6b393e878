/*
 * Models the schedule grid payload as a closed set of three serializable variants, for employee,
 * position and group views. Each variant carries a required current date and department, its own
 * kind of per-day entries, and optional first day of week and scheduling behaviors. Only
 * permissions is lifted to the shared interface, so callers can read it without matching on the
 * variant. Absent days decode as an empty list.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Schedule grid response, one variant per grid view.
 */
internal sealed interface ScheduleGridResponseDto {
    /**
     * Each variant overrides this as a constructor property defaulting to null, so a response
     * lacking permissions still decodes, and readers going through the interface must handle null.
     */
    val permissions: SchedulePermissionsDto?

    /**
     * Employee view response.
     */
    @Serializable
    data class Employees(
        val currentDate: LocalDate,
        val department: ScheduleDepartmentDto,
        val firstDayOfWeek: String? = null,
        val days: List<EmployeesDayDto> = emptyList(),
        override val permissions: SchedulePermissionsDto? = null,
        val schedulingBehaviors: SchedulingBehaviorsDto? = null
    ) : ScheduleGridResponseDto

    /**
     * Position view response.
     */
    @Serializable
    data class Positions(
        val currentDate: LocalDate,
        val department: ScheduleDepartmentDto,
        val firstDayOfWeek: String? = null,
        val days: List<PositionsDayDto> = emptyList(),
        override val permissions: SchedulePermissionsDto? = null,
        val schedulingBehaviors: SchedulingBehaviorsDto? = null
    ) : ScheduleGridResponseDto

    /**
     * Group view response.
     */
    @Serializable
    data class Groups(
        val currentDate: LocalDate,
        val days: List<GroupsDayDto> = emptyList(),
        val department: ScheduleDepartmentDto,
        val firstDayOfWeek: String? = null,
        override val permissions: SchedulePermissionsDto? = null,
        val schedulingBehaviors: SchedulingBehaviorsDto? = null
    ) : ScheduleGridResponseDto
}
