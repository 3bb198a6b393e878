package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalDate

/** Validated and mapped schedule grid payload. [days] holds the grid's day slices. */
data class ScheduleGrid(
    val currentDate: LocalDate,
    val sortMode: ScheduleSortMode,
    val days: List<ScheduleGridDay>,
    val firstDayOfWeek: FirstDayOfWeek?,
    val department: ScheduleGridDepartment,
    val permissions: ScheduleGridPermissions,
    val schedulingBehaviors: SchedulingBehaviors,
    /** Unix epoch millis at which this grid was fetched. */
    val fetchedAtMillis: Long = 0L,
)
