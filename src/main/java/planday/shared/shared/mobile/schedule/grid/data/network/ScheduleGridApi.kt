package planday.shared.shared.mobile.schedule.grid.data.network

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.data.response.EmployeeCalendarResponseDto
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleDepartmentsResponseDto
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleGridResponseDto
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

/**
 * The schedule grid service: the grid of a date range, the departments, the employee calendar
 * and the day notes.
 */
internal interface ScheduleGridApi {
    /**
     * Writes the shift note and manager note of one day of a department.
     */
    suspend fun updateDayNotes(
        departmentId: Long,
        date: LocalDate,
        dayNote: String?,
        managerNote: String?,
    )

    suspend fun getSchedule(
        departmentId: Long?,
        startDate: LocalDate,
        endDate: LocalDate,
        sortMode: ScheduleSortMode,
        includePayroll: Boolean?,
    ): ScheduleGridResponseDto

    suspend fun getDepartments(): ScheduleDepartmentsResponseDto

    suspend fun getEmployeeCalendar(
        departmentId: Long,
        startDate: LocalDate,
        endDate: LocalDate,
    ): EmployeeCalendarResponseDto
}
