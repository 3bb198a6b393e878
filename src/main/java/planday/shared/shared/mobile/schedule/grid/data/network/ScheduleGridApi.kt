package planday.shared.shared.mobile.schedule.grid.data.network

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

/**
 * Every call returns Any, so callers must decode or cast the result themselves.
 */
internal interface ScheduleGridApi {
    /**
     * Takes a LocalDate plus preformatted dateFrom/dateTo strings; formatting is the caller's job.
     */
    suspend fun getEmployeeCalendar(
        departmentId: Long,
        date: LocalDate,
        dateFrom: String,
        dateTo: String,
    ): Any

    suspend fun getSchedule(
        departmentId: Long?,
        dateFrom: LocalDate,
        dateTo: LocalDate,
        sortMode: ScheduleSortMode,
        includePayroll: Boolean?,
    ): Any

    suspend fun getDepartments(): Any

    suspend fun getDayNotes(
        departmentId: Long,
        dateFrom: LocalDate,
        dateTo: LocalDate,
    ): Any
}
